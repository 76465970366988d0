package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the BenefAmb table through its JTable on the RentabOp4 page, as a user would, after
 * Teste.iniciar resets the form. The tests cover the fixed row labels, which cells open for
 * editing, rejected values, the exact validation text, and clearing by the Delete key and by novo.
 */
public class BenefAmbTest {

    Frame_RentabOp4 p;
    JTable j;

    @Before
    public void antes() {
        Teste.iniciar();
        p = (Frame_RentabOp4) fmeFrame.Paginas.getPage("RentabOp4");
        j = p.getJTable_BenefAmb();
    }

    /**
     * Renders the messages as a list string, so "[]" means no errors.
     */
    String msgs() { return CBData.BenefAmb.validar(null, "").msgs.toString(); }

    @Test
    public void preenchidoComoUtilizador() {
        assertEquals(9, j.getRowCount());
        assertEquals("Biodiversidade 2", j.getValueAt(8, 0));
        assertEquals("Indicador:", j.getValueAt(5, 1));
        assertFalse(j.isCellEditable(0, 2));
        // A row's cells open only when both Sim and that row's own box are ticked. Here rows 1 and
        // 6 open, while row 0 stays closed.
        p.jCheckBox_TemCons_Sim.doClick();
        p.jCheckBox_Benef[1].doClick();
        p.jCheckBox_Benef[6].doClick();
        assertTrue(j.isCellEditable(1, 1));
        assertTrue(j.isCellEditable(6, 2));
        assertFalse(j.isCellEditable(0, 2));
        j.setValueAt("Nitratos (mg/l)", 1, 1);
        j.setValueAt("12,5", 1, 2);
        // Row index 6 is open but its value is blank, so it is required. Messages number rows from
        // 1, which makes it "Linha 7".
        assertEquals("[Linha 7, Variação (face à situação actual) - preenchimento obrigatório]", msgs());
        j.setValueAt("3", 6, 2);
        assertEquals("[]", msgs());
        assertEquals("Nitratos (mg/l)", CBData.BenefAmb.getColValue("ind", 1));
    }

    @Test
    public void linhasAbremSoComSimEACaixaDaLinha() {
        p.jCheckBox_Benef[0].doClick();
        assertFalse(j.isCellEditable(0, 2));
        assertEquals("[]", msgs());
        p.jCheckBox_TemCons_Sim.doClick();
        assertTrue(j.isCellEditable(0, 2));
        j.setValueAt("outro", 0, 1);
        // A text outside the column's allowed values is not stored, so the cell keeps "m3/ha".
        assertEquals("m3/ha", j.getValueAt(0, 1));
        int d = Teste.dialogos;
        // A negative value is refused: the cell is left empty and exactly one dialog is counted.
        j.setValueAt("-1", 0, 2);
        assertEquals("", j.getValueAt(0, 2));
        assertEquals(d + 1, Teste.dialogos);
        p.jCheckBox_TemCons_Nao.doClick();
        // Ticking Não closes the rows again, even though box 0 is still ticked.
        assertFalse(j.isCellEditable(0, 2));
    }

    @Test
    public void deleteLimpaALinhaENovoOQuadro() {
        CBData.BenefAmb.setColValue("ind", 1, "Nitratos");
        CBData.BenefAmb.setColValue("nivel", 1, "4");
        CBData.BenefAmb.setColValue("nivel", 2, "7");
        j.setRowSelectionInterval(1, 1);
        // The key event goes straight to every listener on the table, which includes the one that
        // clears a row on Delete.
        for (KeyListener l : j.getKeyListeners())
            l.keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED));
        // Delete empties the user cells of row 1 but keeps its fixed labels, and row 2 is left
        // untouched.
        assertEquals("Água - Qualidade", j.getValueAt(1, 0));
        assertEquals("Indicador:", j.getValueAt(1, 1));
        assertEquals("", j.getValueAt(1, 2));
        assertEquals("7", j.getValueAt(2, 2));
        fmeFrame.novo();
        // novo empties row 2's value too, and its indicator column shows its default text again.
        assertEquals("", j.getValueAt(2, 2));
        assertEquals("% matéria orgânica no solo", j.getValueAt(2, 1));
    }
}
