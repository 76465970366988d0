package fme;

import java.util.Arrays;
import java.util.Vector;

/**
 * Tabela de códigos: cCol é a coluna do código e dCol a que se mostra. clear_combo e set_filter
 * moldam só o preenchimento seguinte.
 */
class CTabela {

    String nome = "";
    Vector<String[]> data_table = new Vector<String[]>();
    int dCol = 1, cCol = 0;
    Vector<String[]> filtro = null;

    CTabela() {}

    CTabela(String nome, String[][] linhas) {
        this.nome = nome;
        data_table.addAll(Arrays.asList(linhas));
    }

    String lookup(int col, String v, int retCol) {
        for (String[] l : data_table)
            if (l[col].equals(v)) return l[retCol];
        return "";
    }

    // preenche com os valores de dCol e escolhe a linha cujo código é code
    void _populateComboBox(SteppedComboBox c, String code) {
        Vector<String[]> linhas = filtro == null ? data_table : filtro;
        filtro = null;
        c.removeAllItems();
        for (String[] l : linhas) c.addItem(l[dCol]);
        c.setSelectedItem(lookup(cCol, code, dCol));
    }

    void clear_combo() { filtro = new Vector<String[]>(); }

    // só as linhas cujo código link emparelha com key
    void set_filter(CTabela link, String key) {
        filtro = new Vector<String[]>();
        for (String[] l : data_table)
            for (String[] k : link.data_table)
                if (k[0].equals(key) && k[1].equals(l[cCol])) filtro.add(l);
    }
}
