package fme;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Página "Documentos": os documentos a entregar com a candidatura.
 */
class Frame_Doc1 extends JPanel {

    JCheckBox jCheckBox_Doc4051 = new JCheckBox("Sim");

    Frame_Doc1() {
        setLayout(null);
        fmeFrame.linha(this, 10, "Documento 4051:", jCheckBox_Doc4051);
    }
}
