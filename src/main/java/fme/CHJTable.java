package fme;

import javax.swing.JTable;

/**
 * JTable que conhece a sua tabela de dados.
 */
class CHJTable extends JTable {

    CBTabela tab = null;
}
