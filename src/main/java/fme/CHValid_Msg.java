package fme;

/**
 * Mensagem de validação de um campo ou de uma linha; "%o" lê-se "preenchimento obrigatório".
 */
class CHValid_Msg {

    String campo;
    String texto;

    CHValid_Msg(String campo, String texto) {
        this.campo = campo;
        this.texto = texto;
    }

    CHValid_Msg(TabError e) {
        this(e.col_tag, "Linha " + (e.row + 1) + ", " + e.col_title.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim() + " - %o");
    }

    public String toString() { return texto.replace("%o", "preenchimento obrigatório"); }
}
