package fme;

import java.awt.Component;
import java.lang.reflect.Method;
import java.util.Vector;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Handler de uma tabela: o modelo da JTable sobre os dados, só com as colunas visíveis. Os números
 * de coluna dos set_col_* são os da tabela de dados.
 */
class CHTabela extends AbstractTableModel {

    CBTabela tab;
    JTable j;
    int width = 0;
    Vector<Integer> vis = new Vector<Integer>(); // colunas visíveis, pela ordem

    void start(CBTabela tab, JTable j) {
        this.tab = tab;
        this.j = j;
        for (int c = 0; c < tab.cols.length; c++)
            if (tab.cols[c].visible) vis.add(c);
        j.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        j.setModel(this);
        // o cabeçalho toma a altura do título mais alto, não só a do primeiro
        for (int c = 0; c < vis.size(); c++)
            j.getColumnModel().getColumn(c).setHeaderRenderer(j.getTableHeader().getDefaultRenderer());
    }

    public int getRowCount() { return tab.dados.size(); }

    public int getColumnCount() { return vis.size(); }

    public String getColumnName(int c) {
        String t = tab.cols[vis.get(c)].col_title;
        return t.startsWith("<html>") || !t.contains("<br>") ? t : "<html>" + t;
    }

    public Class<?> getColumnClass(int c) {
        return tab.cols[vis.get(c)].is_check ? Boolean.class : String.class;
    }

    public boolean isCellEditable(int r, int c) { return tab.cols[vis.get(c)].editable; }

    public Object getValueAt(int r, int c) {
        String v = tab.dados.get(r)[vis.get(c)];
        return tab.cols[vis.get(c)].is_check ? (Object) v.equals("1") : v;
    }

    // valida o valor (recusado: fica em branco), guarda-o e chama on_update
    public void setValueAt(Object o, int r, int c) {
        CHTabColModel m = tab.cols[vis.get(c)];
        String v = o == null ? "" : o instanceof Boolean ? ((Boolean) o ? "1" : "") : o.toString().trim();
        if (m.col_type != null && !m.col_type.aceita(v)) v = "";
        String x = tab.dados.get(r)[vis.get(c)];
        tab.dados.get(r)[vis.get(c)] = v;
        tab.on_update(m.col_tag, r, v, x);
        j.repaint();
    }

    TableColumn coluna(int col, double f) {
        TableColumn c = j.getColumnModel().getColumn(vis.indexOf(col));
        c.setPreferredWidth((int) (f * width));
        return c;
    }

    // align: "R" à direita, "C" ao centro, null à esquerda
    void set_col_text(int col, double f, String align) {
        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
        r.setHorizontalAlignment("R".equals(align) ? SwingConstants.RIGHT : "C".equals(align) ? SwingConstants.CENTER : SwingConstants.LEFT);
        coluna(col, f).setCellRenderer(r);
    }

    // caixa de marcar; marcada é "1"
    void set_col_check(int col, double f) {
        tab.cols[col].is_check = true;
        coluna(col, f);
    }

    SteppedComboBox set_col_comboS(int col, double f, String align, CTabela meta, int metaCol, int popupWidth) {
        return set_col_comboD(col, f, align, meta, metaCol, popupWidth);
    }

    SteppedComboBox set_col_comboF(int col, double f, String align, CTabela meta, int metaCol, int popupWidth) {
        return set_col_comboD(col, f, align, meta, metaCol, popupWidth);
    }

    // combo preenchido sempre que abre numa linha: pelo método _filter_populate_<nome da meta-tabela>
    // da tabela, quando o tem, senão com a coluna metaCol da meta-tabela
    SteppedComboBox set_col_comboD(int col, double f, String align, CTabela meta, int metaCol, int popupWidth) {
        SteppedComboBox c = new SteppedComboBox(popupWidth);
        Method filtro = null;
        try {
            filtro = tab.getClass().getDeclaredMethod("_filter_populate_" + meta.nome, SteppedComboBox.class, int.class);
        } catch (NoSuchMethodException e) {
        }
        Method m = filtro;
        set_col_text(col, f, align);
        j.getColumnModel().getColumn(vis.indexOf(col)).setCellEditor(new DefaultCellEditor(c) {
            public Component getTableCellEditorComponent(JTable t, Object v, boolean s, int r, int cl) {
                try {
                    if (m != null) m.invoke(tab, c, r);
                    else {
                        c.removeAllItems();
                        for (String[] l : meta.data_table) c.addItem(l[metaCol]);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                c.setSelectedIndex(-1);
                return super.getTableCellEditorComponent(t, v, s, r, cl);
            }
        });
        return c;
    }

    void stop_editing() {
        if (j.isEditing()) j.getCellEditor().stopCellEditing();
    }
}
