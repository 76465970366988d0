/*
 * Builds the RentabOp4 page. A Sim/Não pair of checkboxes is placed on one row by fmeFrame.linha,
 * nine benefit checkboxes sit in a grid below it, and the BenefAmb table fills a scroll pane
 * underneath. The fields and getters expose these components to the code that binds them to data.
 */
package fme;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Página "RentabOp4": se a operação tem benefícios ambientais, quais, e o quadro BenefAmb.
 */
class Frame_RentabOp4 extends JPanel {

    CBTabela_BenefAmb CBData_BenefAmb = null;
    CHJTable jTable_BenefAmb = new CHJTable();
    JScrollPane jScrollPane_BenefAmb = new JScrollPane(jTable_BenefAmb);
    JCheckBox jCheckBox_TemCons_Sim = new JCheckBox("Sim"), jCheckBox_TemCons_Nao = new JCheckBox("Não"),
        jCheckBox_TemCons_Clear = new JCheckBox();
    JCheckBox[] jCheckBox_Benef = new JCheckBox[9]; // uma caixa por linha do quadro

    Frame_RentabOp4() {
        setLayout(null);
        fmeFrame.linha(this, 10, "A operação tem benefícios ambientais:", jCheckBox_TemCons_Sim, jCheckBox_TemCons_Nao);
        for (int i = 0; i < 9; i++) {
            jCheckBox_Benef[i] = new JCheckBox();
            // Boxes go three to a row, 290 px apart and 25 px down: box 4 lands at x = 10 + 1*290
            // = 300, y = 40 + 1*25 = 65, and the last row at y 90 ends above the table at 125.
            jCheckBox_Benef[i].setBounds(10 + i % 3 * 290, 40 + i / 3 * 25, 280, 22);
            add(jCheckBox_Benef[i]);
        }
        jScrollPane_BenefAmb.setBounds(10, 125, 860, 220);
        add(jScrollPane_BenefAmb);
    }

    CHJTable getJTable_BenefAmb() { return jTable_BenefAmb; }
    JScrollPane getJScrollPane_BenefAmb() { return jScrollPane_BenefAmb; }
}
