package fme;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Página "RentAgr1": custos por local, sector e actividade, e a sua fundamentação.
 */
class Frame_RentAgr1 extends JPanel {

    CBTabela_CustosAgr CBData_CustosAgr = null;
    boolean livre = true; // modo livre: as linhas preenchidas são numeradas a cada alteração
    CHJTable jTable_CustosAgr = new CHJTable();
    JScrollPane jScrollPane_CustosAgr = new JScrollPane(jTable_CustosAgr);
    JTextArea jTextArea_Fundam = new JTextArea();

    Frame_RentAgr1() {
        setLayout(null);
        jScrollPane_CustosAgr.setBounds(10, 10, 860, 240);
        add(jScrollPane_CustosAgr);
        JLabel l = new JLabel("Fundamentação:");
        l.setBounds(10, 260, 300, 22);
        add(l);
        JScrollPane s = new JScrollPane(jTextArea_Fundam);
        s.setBounds(10, 285, 860, 180);
        add(s);
    }

    CHJTable getJTable_CustosAgr() { return jTable_CustosAgr; }
    JScrollPane getJScrollPane_CustosAgr() { return jScrollPane_CustosAgr; }
    JTextArea getJTextArea_Fundam() { return jTextArea_Fundam; }
}
