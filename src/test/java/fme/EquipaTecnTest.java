package fme;

import static org.junit.Assert.*;

import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;

/**
 * Checks the EquipaTecn table on the Parceria page. It covers the 13 columns under a grouped
 * header, the code stored for a chosen qualification, the three vínculo checkboxes acting as one
 * choice, the number format of the last columns, and rules that depend on the name and on the
 * third vínculo box.
 */
public class EquipaTecnTest {

    JTable j;

    @Before
    public void antes() {
        Teste.iniciar();
        j = ((Frame_Parceria) fmeFrame.Paginas.getPage("Parceria")).getJTable_EquipaTecn();
    }

    String msgs() { return CBData.EquipaTecn.validar(null, "").msgs.toString(); }

    @Test
    public void linhaPreenchidaComoUtilizador() {
        assertEquals(13, j.getColumnCount());
        assertTrue(j.getTableHeader().getUI() instanceof GroupableTableHeaderUI);
        j.setValueAt("Ana Silva", 0, 0);
        j.setValueAt("123456789", 0, 1);
        j.editCellAt(0, 2);
        ((SteppedComboBox) j.getEditorComponent()).setSelectedItem("Licenciatura");
        // Choosing "Licenciatura" stores the code "4".
        assertEquals("4", CBData.EquipaTecn.getColValue("habilitacoes", 0));
        j.setValueAt(true, 0, 4);
        j.setValueAt(true, 0, 5);
        // Columns 4 to 6 act as one choice: ticking column 5 unticks column 4 and stores "1" in
        // vinculoB.
        assertEquals(false, j.getValueAt(0, 4));
        assertEquals("1", CBData.EquipaTecn.getColValue("vinculoB", 0));
        // Columns 7 to 12 take decimals with a comma, while "1.5" with a point is refused later.
        for (int c = 7; c < 13; c++) j.setValueAt("0,5", 0, c);
        assertEquals("[]", msgs());
        assertEquals("Equipa Técnica da Operação", CBData.EquipaTecn.validar(null, "outro").titulo);
    }

    @Test
    public void regrasDaLinha() {
        // An empty table gives only the "Lista vazia" message.
        assertEquals("[Lista vazia]", msgs());
        int d = Teste.dialogos;
        j.setValueAt("1.5", 0, 7);
        assertEquals("", j.getValueAt(0, 7));
        assertEquals(d + 1, Teste.dialogos);
        j.setValueAt("A admitir - técnico superior", 0, 0);
        String m = msgs();
        // A name starting with "A admitir" drops the NIF requirement but still asks for the
        // qualification, a vínculo and the year values.
        assertFalse(m.contains("NIF"));
        assertTrue(m.contains("Linha 1, Nível de Habilitações - preenchimento obrigatório"));
        assertTrue(m.contains("Linha 1, Vínculo A - preenchimento obrigatório"));
        assertTrue(m.contains("Linha 1, 2014 - preenchimento obrigatório"));
        j.setValueAt("Rui Costa", 0, 0);
        j.setValueAt(true, 0, 6);
        m = msgs();
        // For a named person the NIF becomes required, and ticking column 6 satisfies the vínculo
        // rule. Unticking it brings back a Vínculo C message.
        assertTrue(m.contains("Linha 1, NIF - preenchimento obrigatório"));
        assertFalse(m.contains("Vínculo"));
        j.setValueAt(false, 0, 6);
        assertTrue(msgs().contains("Linha 1, Vínculo C - preenchimento obrigatório"));
    }
}
