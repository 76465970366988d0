package fme;

import java.util.Arrays;
import java.util.Vector;
import javax.swing.JTable;

/**
 * Tabela de uma página: as colunas, as linhas em dados (uma String[] por linha) e o handler que a
 * mostra numa JTable.
 */
abstract class CBTabela {

    String tag;
    boolean started = false;
    CHTabColModel[] cols;
    int keyCol = -1, ordCol = -1;
    Vector<String[]> dados = new Vector<String[]>();
    CHTabela handler = null;
    GroupableTableHeaderUI ui = null;
    int idx_xml = -1;

    abstract String getPagina();

    void init_dados(int n) {
        dados.clear();
        for (int i = 0; i < n; i++) {
            String[] linha = new String[cols.length];
            Arrays.fill(linha, "");
            dados.add(linha);
        }
        if (handler != null) handler.fireTableDataChanged();
    }

    int col(String t) {
        for (int i = 0; i < cols.length; i++)
            if (cols[i].col_tag.equals(t)) return i;
        return -1;
    }

    String getColValue(String t, int row) { return dados.get(row)[col(t)]; }

    void setColValue(String t, int row, String v) { dados.get(row)[col(t)] = v; }

    void init_handler(JTable j) { init_handler(new CHTabela(), j); }

    void init_handler(CHTabela h, JTable j) {
        handler = h;
        h.start(this, j);
    }

    boolean isRowEmpty(int i) {
        for (int c = 0; c < cols.length; c++)
            if (c != keyCol && c != ordCol && !dados.get(i)[c].equals("")) return false;
        return true;
    }

    boolean isEmpty() {
        for (int i = 0; i < dados.size(); i++)
            if (!isRowEmpty(i)) return false;
        return true;
    }

    // um erro por cada coluna 'R' da máscara em branco; null quando nenhum ou com a linha vazia
    TabError[] isIncompletAll(int row, String mask) {
        if (isRowEmpty(row)) return null;
        Vector<TabError> e = new Vector<TabError>();
        for (int c = 0; c < mask.length(); c++)
            if (mask.charAt(c) == 'R' && dados.get(row)[c].equals(""))
                e.add(new TabError(row, c, 'R', cols[c].col_tag, cols[c].col_title));
        return e.isEmpty() ? null : e.toArray(new TabError[0]);
    }

    // numera a coluna ordCol 1, 2, ... nas linhas preenchidas
    void numerar() {
        int n = 0;
        for (int i = 0; i < dados.size(); i++)
            dados.get(i)[ordCol] = isRowEmpty(i) ? "" : String.valueOf(++n);
    }

    void clear() {
        handler.stop_editing();
        for (int i = 0; i < dados.size(); i++)
            clearRow(i);
        idx_xml = -1;
        handler.j.repaint();
    }

    void clearRow(int i) { Arrays.fill(dados.get(i), ""); }

    // chamado depois de o utilizador alterar uma célula, com o valor novo e o anterior
    void on_update(String tag, int nRow, String v, String x) {}

    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        return err_list == null ? new CHValid_Grp(this, err_text) : err_list;
    }
}
