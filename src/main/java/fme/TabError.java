package fme;

/**
 * Erro numa célula de uma tabela; kind 'R': obrigatória e em branco.
 */
class TabError {

    int row, col;
    char kind;
    String col_tag, col_title;

    TabError(int row, int col, char kind, String col_tag, String col_title) {
        this.row = row;
        this.col = col;
        this.kind = kind;
        this.col_tag = col_tag;
        this.col_title = col_title;
    }
}
