package fme;

import java.util.Vector;
import javax.swing.JCheckBox;

/**
 * Grupo de caixas, uma por código, pela ordem em que são juntas: v é o código da caixa marcada,
 * "" quando nenhuma. Fica marcada no máximo uma; clicar na marcada limpa a escolha.
 */
class CHCampo_Opt extends CHCampo {

    String[] codes;
    Vector<JCheckBox> caixas = new Vector<JCheckBox>();
    JCheckBox dummy = null; // caixa escondida do grupo: marcada quando não há escolha

    CHCampo_Opt(String tag, String[] codes, CBRegisto reg) {
        this.tag = tag;
        this.codes = codes;
        this.reg = reg;
    }

    void addComponent(JCheckBox c) {
        caixas.add(c);
        c.addActionListener(e -> setStringValue(c.isSelected() ? codes[caixas.indexOf(c)] : ""));
    }

    void setStringValue(String s) {
        v = "";
        for (int i = 0; i < caixas.size(); i++) {
            caixas.get(i).setSelected(codes[i].equals(s));
            if (codes[i].equals(s)) v = s;
        }
        if (dummy != null) dummy.setSelected(v.equals(""));
        if (reg != null) reg.on_update(tag);
    }
}
