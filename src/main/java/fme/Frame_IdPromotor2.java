/*
 * Page for company dimension, partners, holdings and the consulting entity, built on a null
 * layout. Each fmeFrame.linha call places a label and its components on one row, with rows 25
 * pixels apart from y 10 to 410. The four Clear boxes are created but never laid out and have no
 * getter; such a hidden box fits the dummy slot of CHCampo_Opt, which is ticked when a group has
 * no choice. The getters hand out the same component instances the page shows.
 */
package fme;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Página "IdPromotor2": dimensão da empresa, sócios, participações e entidade consultora.
 */
class Frame_IdPromotor2 extends JPanel {

    /**
     * Each Sim/Não pair has its own Clear box, while CertPME and Visto have only a Sim box and no
     * Clear box.
     */
    JCheckBox jCheckBox_Micro = new JCheckBox("Micro"), jCheckBox_Pequena = new JCheckBox("Pequena"),
        jCheckBox_Media = new JCheckBox("Média"), jCheckBox_NaoPME = new JCheckBox("Não PME"),
        jCheckBox_Dimensao_Clear = new JCheckBox(), jCheckBox_CertPME = new JCheckBox("Sim"),
        jCheckBox_Visto = new JCheckBox("Sim"),
        jCheckBox_Socios_Sim = new JCheckBox("Sim"), jCheckBox_Socios_Nao = new JCheckBox("Não"), jCheckBox_Socios_Clear = new JCheckBox(),
        jCheckBox_Part_Sim = new JCheckBox("Sim"), jCheckBox_Part_Nao = new JCheckBox("Não"), jCheckBox_Part_Clear = new JCheckBox(),
        jCheckBox_Consult_Sim1 = new JCheckBox("Sim"), jCheckBox_Consult_Nao1 = new JCheckBox("Não"), jCheckBox_Consult_Clear = new JCheckBox();
    /**
     * The three _PME fields hold UTAs, assets and turnover; the Cons fields hold the consultant's
     * data, one per row from y 235.
     */
    JTextField jTextField_nUTAs_PME = new JTextField(), jTextField_Activo_PME = new JTextField(),
        jTextField_VolNeg_PME = new JTextField(), jTextField_ConsNIF = new JTextField(),
        jTextField_ConsNome = new JTextField(), jTextField_ConsMorada = new JTextField(),
        jTextField_ConsCodPostal = new JTextField(), jTextField_ConsLocPostal = new JTextField(),
        jTextField_ConsContacto = new JTextField(), jTextField_ConsTelefone = new JTextField(),
        jTextField_ConsEmail = new JTextField();

    Frame_IdPromotor2() {
        // With no layout manager a component shows only once it is given bounds, so every
        // component here must go through linha or setBounds.
        setLayout(null);
        // Inserting a row means shifting the y of every later row by 25, or rows overlap.
        fmeFrame.linha(this, 10, "Dimensão da Empresa:", jCheckBox_Micro, jCheckBox_Pequena, jCheckBox_Media, jCheckBox_NaoPME);
        fmeFrame.linha(this, 35, "Certificação de PME:", jCheckBox_CertPME);
        fmeFrame.linha(this, 60, "Visto:", jCheckBox_Visto);
        fmeFrame.linha(this, 85, "Nº de UTAs:", jTextField_nUTAs_PME);
        fmeFrame.linha(this, 110, "Activo:", jTextField_Activo_PME);
        fmeFrame.linha(this, 135, "Volume de Negócios:", jTextField_VolNeg_PME);
        fmeFrame.linha(this, 160, "Mais sócios:", jCheckBox_Socios_Sim, jCheckBox_Socios_Nao);
        fmeFrame.linha(this, 185, "Mais participações:", jCheckBox_Part_Sim, jCheckBox_Part_Nao);
        fmeFrame.linha(this, 210, "Tem Entidade Consultora:", jCheckBox_Consult_Sim1, jCheckBox_Consult_Nao1);
        // The consultant rows follow the Tem Entidade Consultora answer on screen, but nothing
        // here ties their editing to it.
        fmeFrame.linha(this, 235, "NIF do Consultor:", jTextField_ConsNIF);
        fmeFrame.linha(this, 260, "Nome do Consultor:", jTextField_ConsNome);
        fmeFrame.linha(this, 285, "Morada do Consultor:", jTextField_ConsMorada);
        fmeFrame.linha(this, 310, "Código Postal do Consultor:", jTextField_ConsCodPostal);
        fmeFrame.linha(this, 335, "Código Postal (Localidade):", jTextField_ConsLocPostal);
        fmeFrame.linha(this, 360, "Contacto do Consultor:", jTextField_ConsContacto);
        fmeFrame.linha(this, 385, "Telefone do Consultor:", jTextField_ConsTelefone);
        fmeFrame.linha(this, 410, "Email do Consultor:", jTextField_ConsEmail);
    }

    /**
     * No getter exists for the four Clear boxes; they are reached through the fields.
     */
    JCheckBox getJCheckBox_Micro() { return jCheckBox_Micro; }
    JCheckBox getJCheckBox_Pequena() { return jCheckBox_Pequena; }
    JCheckBox getJCheckBox_Media() { return jCheckBox_Media; }
    JCheckBox getJCheckBox_NaoPME() { return jCheckBox_NaoPME; }
    JCheckBox getJCheckBox_CertPME() { return jCheckBox_CertPME; }
    JCheckBox getJCheckBox_Visto() { return jCheckBox_Visto; }
    JCheckBox getJCheckBox_Socios_Sim() { return jCheckBox_Socios_Sim; }
    JCheckBox getJCheckBox_Socios_Nao() { return jCheckBox_Socios_Nao; }
    JCheckBox getJCheckBox_Part_Sim() { return jCheckBox_Part_Sim; }
    JCheckBox getJCheckBox_Part_Nao() { return jCheckBox_Part_Nao; }
    JCheckBox getJCheckBox_Consult_Sim1() { return jCheckBox_Consult_Sim1; }
    JCheckBox getJCheckBox_Consult_Nao1() { return jCheckBox_Consult_Nao1; }
    JTextField getJTextField_nUTAs_PME() { return jTextField_nUTAs_PME; }
    JTextField getJTextField_Activo_PME() { return jTextField_Activo_PME; }
    JTextField getJTextField_VolNeg_PME() { return jTextField_VolNeg_PME; }
    JTextField getJTextField_ConsNIF() { return jTextField_ConsNIF; }
    JTextField getJTextField_ConsNome() { return jTextField_ConsNome; }
    JTextField getJTextField_ConsMorada() { return jTextField_ConsMorada; }
    JTextField getJTextField_ConsCodPostal() { return jTextField_ConsCodPostal; }
    JTextField getJTextField_ConsLocPostal() { return jTextField_ConsLocPostal; }
    JTextField getJTextField_ConsContacto() { return jTextField_ConsContacto; }
    JTextField getJTextField_ConsTelefone() { return jTextField_ConsTelefone; }
    JTextField getJTextField_ConsEmail() { return jTextField_ConsEmail; }
}
