/*
 * When Delete is pressed, clears the selected row of a CBTabela. Other keys, and Delete with no
 * selection (row -1), are ignored.
 */
package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A tecla Delete limpa a linha seleccionada.
 */
class TableKeyListener extends KeyAdapter {

    CBTabela tab;

    TableKeyListener(CBTabela tab) { this.tab = tab; }

    public void keyPressed(KeyEvent e) {
        int row = tab.handler.j.getSelectedRow();
        if (e.getKeyCode() != KeyEvent.VK_DELETE || row < 0) return;
        e.consume();
        // Any open cell edit is ended first, so the clear is the last change made to that row.
        tab.handler.stop_editing();
        tab.clearRow(row);
        tab.handler.j.repaint();
    }
}
