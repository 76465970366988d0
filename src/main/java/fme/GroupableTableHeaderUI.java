/*
 * Paints a table header built from merged cells. Each cell recorded by add_col holds a starting
 * column, a starting text row, how many columns and text rows it spans, and its text. setH must
 * run before sizing or painting, because both use the table it stores. The preferred height is
 * linhas text rows, each the font height plus 2.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * Cabeçalho de várias linhas de texto: cada célula junta é desenhada numa só caixa sobre as suas
 * colunas e linhas.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {

    int linhas = 1;
    JTable t;
    Vector<Object[]> cels = new Vector<Object[]>(); // coluna, linha, colunas, linhas, texto

    void setH(int linhas, JTable t) {
        this.linhas = linhas;
        this.t = t;
    }

    void add_col(int col, int lin, int nCols, int nLins, String texto) {
        cels.add(new Object[] { col, lin, nCols, nLins, texto });
    }

    int alturaLinha() { return header.getFontMetrics(header.getFont()).getHeight() + 2; }

    public Dimension getPreferredSize(JComponent c) {
        return new Dimension(t.getColumnModel().getTotalColumnWidth(), linhas * alturaLinha());
    }

    public void paint(Graphics g, JComponent c) {
        int h = alturaLinha();
        for (Object[] o : cels) {
            int col = (Integer) o[0], w = 0;
            // The box width is the sum of the spanned columns' widths: a cell at column 7 spanning
            // two 60 px columns is 120 px wide. Its x comes from the first column's header
            // rectangle and its y from the starting row times the row height.
            for (int i = col; i < col + (Integer) o[2]; i++) w += t.getColumnModel().getColumn(i).getWidth();
            Component r = header.getDefaultRenderer().getTableCellRendererComponent(t, o[4], false, false, -1, col);
            rendererPane.paintComponent(g, r, header, header.getHeaderRect(col).x, (Integer) o[1] * h, w, (Integer) o[3] * h, true);
        }
    }
}
