package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Campo de texto: v segue o texto e, com registo, cada alteração chama on_update(tag). Um valor
 * recusado pela validação é assinalado e apagado quando o campo perde o foco.
 */
class CHCampo_Text extends CHCampo {

    JTextComponent c;

    CHCampo_Text(String tag, JTextComponent c, CFType t) {
        this(tag, c, t, null);
    }

    CHCampo_Text(String tag, JTextComponent c, CFType t, CBRegisto reg) {
        this.tag = tag;
        this.c = c;
        this.reg = reg;
        c.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { alterado(); }
            public void removeUpdate(DocumentEvent e) { alterado(); }
            public void changedUpdate(DocumentEvent e) { alterado(); }
        });
        if (t != null) c.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!t.aceita(v)) c.setText("");
            }
        });
    }

    void alterado() {
        v = c.getText().trim();
        if (reg != null) reg.on_update(tag);
    }

    void setStringValue(String s) { c.setText(s); }
}
