package fme;

import javax.swing.JOptionPane;

/**
 * Tipo de um valor: a expressão que o valor tem de seguir (null aceita qualquer texto).
 */
class CFType {

    String regex;

    CFType(String regex) { this.regex = regex; }

    boolean valido(String s) { return regex == null || s.matches(regex); }

    // true quando o valor é aceite; um valor recusado é assinalado numa caixa de diálogo
    boolean aceita(String s) {
        if (s.equals("") || valido(s)) return true;
        JOptionPane.showMessageDialog(null, "Valor inválido (" + s + ").", "Erro", JOptionPane.ERROR_MESSAGE);
        return false;
    }
}
