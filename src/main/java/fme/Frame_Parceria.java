/*
 * Page showing the technical-team table in a scroll pane at fixed bounds, placed at (10, 10) and
 * sized 860 by 300.
 */
package fme;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Página "Parceria": a equipa técnica da operação.
 */
class Frame_Parceria extends JPanel {

    /**
     * The scroll pane wraps this same instance, so a model set on it shows in the page.
     */
    CHJTable jTable_EquipaTecn = new CHJTable();
    JScrollPane jScrollPane_EquipaTecn = new JScrollPane(jTable_EquipaTecn);

    Frame_Parceria() {
        setLayout(null);
        jScrollPane_EquipaTecn.setBounds(10, 10, 860, 300);
        add(jScrollPane_EquipaTecn);
    }

    CHJTable getJTable_EquipaTecn() { return jTable_EquipaTecn; }
    JScrollPane getJScrollPane_EquipaTecn() { return jScrollPane_EquipaTecn; }
}
