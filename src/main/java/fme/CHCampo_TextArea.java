package fme;

import javax.swing.JTextArea;

/**
 * Campo de texto longo, sem validação do valor.
 */
class CHCampo_TextArea extends CHCampo_Text {

    CHCampo_TextArea(String tag, JTextArea c, CBRegisto reg) {
        super(tag, c, null, reg);
    }
}
