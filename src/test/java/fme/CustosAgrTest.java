package fme;

import static org.junit.Assert.*;

import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;

/**
 * Exercises the CustosAgr table and the fundament text on the RentAgr1 page. It covers combos for
 * location, sector and activity where each list depends on the earlier choice, the codes stored in
 * place of the labels shown, numbering of filled rows, and the 32000-character limit on the text.
 */
public class CustosAgrTest {

    Frame_RentAgr1 p;
    JTable j;

    @Before
    public void antes() {
        Teste.iniciar();
        p = (Frame_RentAgr1) fmeFrame.Paginas.getPage("RentAgr1");
        j = p.getJTable_CustosAgr();
    }

    // abre o combo da célula, como um clique do utilizador
    SteppedComboBox combo(int row, int col) {
        // editCellAt opens the cell's editor, and the returned SteppedComboBox is then driven like
        // a user's choice.
        j.editCellAt(row, col);
        return (SteppedComboBox) j.getEditorComponent();
    }

    String v(String tag, int row) { return CBData.CustosAgr.getColValue(tag, row); }

    @Test
    public void linhaEFundamentacaoPreenchidasComoUtilizador() {
        assertEquals(10, j.getRowCount());
        assertEquals("<html>Nº do<br>Local", j.getColumnName(0));
        combo(0, 0).setSelectedItem("2");
        combo(0, 1).setSelectedItem("Pecuária");
        combo(0, 2).setSelectedItem("Bovinos");
        j.setValueAt("Modo de produção biológico", 0, 3);
        j.setValueAt("1500,50", 0, 4);
        j.setValueAt("2000", 0, 5);
        // The table stores codes, not labels: "Pecuária" is kept as "03" and "Bovinos" as "031".
        // The amount keeps the comma as typed.
        assertEquals("2", v("n_estab", 0));
        assertEquals("03", v("sector", 0));
        assertEquals("031", v("activ", 0));
        assertEquals("1500,50", v("val_p", 0));
        p.getJTextArea_Fundam().setText("Aumento da produção de carne.");
        // Text set in the area reaches the RentText field fundament with no further call.
        assertEquals("Aumento da produção de carne.", CBData.RentText.getByName("fundament").v);
        assertEquals("[]", CBData.RentText.validar(null, "").msgs.toString());
    }

    @Test
    public void combosDependemDaLinha() {
        // With no location chosen, the sector list is empty. Location 1 gives three sectors, and
        // the activity list stays empty until a sector is chosen.
        assertEquals(0, combo(0, 1).getItemCount());
        j.getCellEditor().cancelCellEditing();
        combo(0, 0).setSelectedItem("1");
        assertEquals(3, combo(0, 1).getItemCount());
        j.getCellEditor().cancelCellEditing();
        assertEquals(0, combo(0, 2).getItemCount());
        j.getCellEditor().cancelCellEditing();
        combo(0, 1).setSelectedItem("Culturas Permanentes");
        SteppedComboBox c = combo(0, 2);
        // "Culturas Permanentes" offers exactly two activities, in the order Vinha, Olival.
        assertEquals(2, c.getItemCount());
        assertEquals("Vinha", c.getItemAt(0));
        assertEquals("Olival", c.getItemAt(1));
        j.getCellEditor().cancelCellEditing();
    }

    @Test
    public void linhasPreenchidasSaoNumeradas() {
        // Only rows with content get an order number, counted from 1 down the table: rows 3 and 6
        // become 1 and 2, and row 0 stays blank.
        j.setValueAt("10", 3, 4);
        j.setValueAt("20", 6, 5);
        assertEquals("", v("n_ordem", 0));
        assertEquals("1", v("n_ordem", 3));
        assertEquals("2", v("n_ordem", 6));
    }

    @Test
    public void fundamentacaoAte32000Caracteres() {
        // Exactly 32000 characters pass, while 32001 give the too-long message.
        p.getJTextArea_Fundam().setText("a".repeat(32000));
        assertEquals("[]", CBData.RentText.validar(null, "").msgs.toString());
        p.getJTextArea_Fundam().setText("a".repeat(32001));
        assertTrue(CBData.RentText.validar(null, "").msgs.toString().contains("Texto demasiado extenso"));
    }
}
