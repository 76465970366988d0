/*
 * Page with one text field for the fileira code, placed by fmeFrame.linha at y 10 on a null
 * layout.
 */
package fme;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Página "Promotor": a fileira do promotor.
 */
class Frame_Promotor extends JPanel {

    JTextField jTextField_Fileira = new JTextField();

    Frame_Promotor() {
        setLayout(null);
        fmeFrame.linha(this, 10, "Fileira (código, por exemplo 05):", jTextField_Fileira);
    }
}
