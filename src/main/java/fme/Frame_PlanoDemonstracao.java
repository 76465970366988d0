/*
 * Page for the investment dates, the three stage date pairs and an ISO 14001 yes/no, laid out on a
 * null layout with fmeFrame.linha at one row every 25 pixels. Getters expose each laid-out
 * component.
 */
package fme;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Página "PlanoDemonstracao": datas do investimento e das três etapas, e a certificação ISO 14001.
 */
class Frame_PlanoDemonstracao extends JPanel {

    /**
     * Each row pairs a start and an end field. The labels ask for aaaa-mm-dd, the pattern
     * CFType_Data parses strictly, so 2010-02-30 or 2010-2-3 would fail.
     */
    JTextField jTextField_Inicio = new JTextField(), jTextField_Fim = new JTextField(),
        jTextField_InicioAdapt = new JTextField(), jTextField_FimAdapt = new JTextField(),
        jTextField_InicioDivulg = new JTextField(), jTextField_FimDivulg = new JTextField(),
        jTextField_InicioIncorp = new JTextField(), jTextField_FimIncorp = new JTextField();
    /**
     * jCheckBox_Iso_Clear is never laid out and has no getter, like the hidden no-choice box
     * CHCampo_Opt takes as dummy.
     */
    JCheckBox jCheckBox_Iso_Sim = new JCheckBox("Sim"), jCheckBox_Iso_Nao = new JCheckBox("Não"),
        jCheckBox_Iso_Clear = new JCheckBox();

    Frame_PlanoDemonstracao() {
        setLayout(null);
        fmeFrame.linha(this, 10, "Investimento (início e fim, aaaa-mm-dd):", jTextField_Inicio, jTextField_Fim);
        fmeFrame.linha(this, 35, "Etapa Concepção ou Adaptação:", jTextField_InicioAdapt, jTextField_FimAdapt);
        fmeFrame.linha(this, 60, "Etapa Divulgação ou Demonstração:", jTextField_InicioDivulg, jTextField_FimDivulg);
        fmeFrame.linha(this, 85, "Etapa Incorporação de Resultados:", jTextField_InicioIncorp, jTextField_FimIncorp);
        fmeFrame.linha(this, 110, "Certificação NP EN ISO 14001:2004:", jCheckBox_Iso_Sim, jCheckBox_Iso_Nao);
    }

    /**
     * Getters cover only the eight date fields and the Sim and Não boxes.
     */
    JTextField getJTextField_Inicio() { return jTextField_Inicio; }
    JTextField getJTextField_Fim() { return jTextField_Fim; }
    JTextField getJTextField_InicioAdapt() { return jTextField_InicioAdapt; }
    JTextField getJTextField_FimAdapt() { return jTextField_FimAdapt; }
    JTextField getJTextField_InicioDivulg() { return jTextField_InicioDivulg; }
    JTextField getJTextField_FimDivulg() { return jTextField_FimDivulg; }
    JTextField getJTextField_InicioIncorp() { return jTextField_InicioIncorp; }
    JTextField getJTextField_FimIncorp() { return jTextField_FimIncorp; }
    JCheckBox getJCheckBox_Iso_Sim() { return jCheckBox_Iso_Sim; }
    JCheckBox getJCheckBox_Iso_Nao() { return jCheckBox_Iso_Nao; }
}
