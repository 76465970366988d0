package fme;

/**
 * Coluna de uma tabela: etiqueta, título ("<br>" parte-o em linhas), se é editável, se é visível
 * e a validação dos valores.
 */
class CHTabColModel {

    String col_tag, col_title;
    boolean editable, visible, is_check = false;
    CFType col_type;

    CHTabColModel(String col_tag, String col_title, boolean b, boolean editable, boolean visible, CFType col_type) {
        this(col_tag, col_title, 0, editable, visible, col_type);
    }

    CHTabColModel(String col_tag, String col_title, int n, boolean editable, boolean visible, CFType col_type) {
        this.col_tag = col_tag;
        this.col_title = col_title;
        this.editable = editable;
        this.visible = visible;
        this.col_type = col_type;
    }
}
