package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import javax.swing.JTable;
import org.junit.Before;
import org.junit.Test;

public class FormularioTest {

    @Before
    public void antes() { Teste.iniciar(); }

    @Test
    public void arranqueConstroiCadaRegistoETabelaNaSuaPagina() {
        assertEquals(7, fmeFrame.Paginas.getTabCount());
        for (Object o : CBData.todos()) {
            if (o instanceof CBTabela) {
                CBTabela t = (CBTabela) o;
                assertTrue(t.tag, t.started);
                // The three getParent steps go from the JTable through the viewport and the scroll
                // pane to the panel, so each table must sit in a scroll pane added directly to its
                // own page.
                assertSame(fmeFrame.Paginas.getPage(t.getPagina()), t.handler.j.getParent().getParent().getParent());
                assertTrue(t.handler.j.getRowCount() > 0);
            } else {
                CBRegisto r = (CBRegisto) o;
                assertTrue(r.tag, r.started);
                assertFalse(r.Campos.isEmpty());
            }
        }
    }

    // preenche parte de cada página, como o utilizador
    void preencher() {
        // Fileira "05", together with non-PME and 300 UTAs, is what ticks document 4051, as the
        // round-trip test checks.
        Teste.escrever(((Frame_Promotor) fmeFrame.Paginas.getPage("Promotor")).jTextField_Fileira, "05");
        Frame_IdPromotor2 a = (Frame_IdPromotor2) fmeFrame.Paginas.getPage("IdPromotor2");
        a.getJCheckBox_NaoPME().doClick();
        Teste.escrever(a.getJTextField_nUTAs_PME(), "300");
        Teste.escrever(a.getJTextField_Activo_PME(), "100000");
        Teste.escrever(a.getJTextField_VolNeg_PME(), "50000");
        a.getJCheckBox_Consult_Nao1().doClick();
        // The consultant name contains & and <, so saving must escape them and opening must
        // restore them.
        Teste.escrever(a.getJTextField_ConsNome(), "Agro & <Filhos>");
        Frame_PlanoDemonstracao b = (Frame_PlanoDemonstracao) fmeFrame.Paginas.getPage("PlanoDemonstracao");
        Teste.escrever(b.getJTextField_Inicio(), "2010-01-01");
        Teste.escrever(b.getJTextField_Fim(), "2012-12-31");
        Teste.escrever(b.getJTextField_InicioAdapt(), "2010-02-01");
        Teste.escrever(b.getJTextField_FimAdapt(), "2010-12-31");
        b.getJCheckBox_Iso_Nao().doClick();
        Frame_RentabOp4 c = (Frame_RentabOp4) fmeFrame.Paginas.getPage("RentabOp4");
        c.jCheckBox_TemCons_Sim.doClick();
        c.jCheckBox_Benef[5].doClick();
        c.getJTable_BenefAmb().setValueAt("kg/ha", 5, 1);
        c.getJTable_BenefAmb().setValueAt("15", 5, 2);
        Frame_RentAgr1 d = (Frame_RentAgr1) fmeFrame.Paginas.getPage("RentAgr1");
        // Only a value is written in row 2 of CustosAgr, with no location or sector set.
        d.getJTable_CustosAgr().setValueAt("2500", 2, 5);
        d.getJTextArea_Fundam().setText("Fundamentação dos custos.");
        JTable e = ((Frame_Parceria) fmeFrame.Paginas.getPage("Parceria")).getJTable_EquipaTecn();
        // Null entries are skipped. Index 4 is a vínculo checkbox, so it receives true instead of
        // the text "1", while indices 5 and 6 are left alone.
        String[] linha = { "Ana Silva", "123456789", "Mestrado", null, "1", null, null, "1", "1", "1", "0,5", "0,5", "0" };
        for (int i = 0; i < linha.length; i++)
            if (linha[i] != null) e.setValueAt(i > 3 && i < 7 ? (Object) true : linha[i], 0, i);
    }

    // todos os valores de todos os registos e tabelas
    String estado() {
        StringBuilder s = new StringBuilder();
        for (Object o : CBData.todos())
            if (o instanceof CBTabela) for (String[] l : ((CBTabela) o).dados) s.append(Arrays.toString(l));
            else for (CHCampo c : ((CBRegisto) o).Campos) s.append(c.tag + "=" + c.v + ";");
        return s.toString();
    }

    @Test
    public void validarListaAsMensagensDeCadaPaginaAteNaoHaverErros() {
        // Scope FG brings in both the consultant rule and the investment-date rule, which the
        // other tests tie to F and G.
        CBData.ambito = "FG";
        String m = fmeFrame.validar();
        assertTrue(m.contains("IdPromotor2 - Tem Entidade Consultora - preenchimento obrigatório"));
        assertTrue(m.contains("PlanoDemonstracao - Data de Início do Investimento - preenchimento obrigatório"));
        assertTrue(m.contains("Equipa Técnica da Operação - Lista vazia"));
        preencher();
        assertEquals("O formulário não tem erros.", fmeFrame.validar());
    }

    @Test
    public void gravarNovoEAbrirDevolvemOFormulario() throws Exception {
        preencher();
        String antes = estado();
        assertTrue(CBData.Doc1.getByName("doc_4051").v.equals("1"));
        File f = File.createTempFile("fme", ".xml");
        f.deleteOnExit();
        fmeFrame.gravar(f);
        fmeFrame.novo();
        // After novo the state differs and the benefit row closes. After abrir the state string,
        // the row's editability and the document checkbox all come back.
        assertFalse(estado().equals(antes));
        assertFalse(CBData.BenefAmb.handler.isCellEditable(5, 2));
        fmeFrame.abrir(f);
        assertEquals(antes, estado());
        assertTrue(CBData.BenefAmb.handler.isCellEditable(5, 2));
        assertTrue(((Frame_Doc1) fmeFrame.Paginas.getPage("Documentos")).jCheckBox_Doc4051.isSelected());
    }
}
