package fme;

import static org.junit.Assert.*;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests the ParamProj registo through the IdPromotor2 page. It covers the rule that ticks document
 * 4051 on the Documentos page, checkbox groups that store a single code, fields that erase a
 * refused value and show one dialog, and validation that depends on scope and company dimension.
 */
public class ParamProjTest {

    Frame_IdPromotor2 p;

    @Before
    public void antes() {
        Teste.iniciar();
        p = (Frame_IdPromotor2) fmeFrame.Paginas.getPage("IdPromotor2");
    }

    String v(String tag) { return CBData.ParamProj.getByName(tag).v; }

    String msgs() { return CBData.ParamProj.validar(null, "").msgs.toString(); }

    @Test
    public void preenchidaComoUtilizadorMarcaODoc4051() {
        JCheckBox doc = ((Frame_Doc1) fmeFrame.Paginas.getPage("Documentos")).jCheckBox_Doc4051;
        JTextField utas = p.getJTextField_nUTAs_PME();
        Teste.escrever(((Frame_Promotor) fmeFrame.Paginas.getPage("Promotor")).jTextField_Fileira, "05");
        p.getJCheckBox_NaoPME().doClick();
        Teste.escrever(utas, "300");
        // Fileira "05" with non-PME and 300 UTAs ticks the document 4051 box and also sets
        // doc_4051 to "1".
        assertTrue(doc.isSelected());
        assertEquals("1", CBData.Doc1.getByName("doc_4051").v);
        // Both 200 and 750 UTAs untick it, so 300 lies in an accepted range that excludes those
        // two values.
        Teste.escrever(utas, "200");
        assertFalse(doc.isSelected());
        Teste.escrever(utas, "750");
        assertFalse(doc.isSelected());
        Teste.escrever(utas, "300");
        // Ticking Micro also unticks it. Choosing non-PME again with Fileira "04" leaves it clear.
        p.getJCheckBox_Micro().doClick();
        assertFalse(doc.isSelected());
        Teste.escrever(((Frame_Promotor) fmeFrame.Paginas.getPage("Promotor")).jTextField_Fileira, "04");
        p.getJCheckBox_NaoPME().doClick();
        assertFalse(doc.isSelected());
    }

    @Test
    public void caixasDeUmGrupoGuardamUmSoCodigo() {
        // Micro then Média leaves only Média ticked, stored as "3". Clicking the ticked box again
        // clears the code to "".
        p.getJCheckBox_Micro().doClick();
        p.getJCheckBox_Media().doClick();
        assertEquals("3", v("dimensao"));
        assertFalse(p.getJCheckBox_Micro().isSelected());
        p.getJCheckBox_Media().doClick();
        assertEquals("", v("dimensao"));
        p.getJCheckBox_Socios_Nao().doClick();
        // "Não" stores "0", and a lone box such as Visto stores "1" when ticked and "" when
        // unticked.
        assertEquals("0", v("mais_socios"));
        p.getJCheckBox_Visto().doClick();
        assertEquals("1", v("visto"));
        p.getJCheckBox_Visto().doClick();
        assertEquals("", v("visto"));
    }

    @Test
    public void valoresRecusadosSaoAssinaladosEApagados() {
        // Each case is a tag, a refused value and an accepted value. A refused value leaves the
        // field blank and adds one dialog, while the accepted value is stored as typed with no
        // further dialog.
        String[][] casos = { { "consultor_NIF", "123456780", "123456789" }, { "consultor_cod_postal", "1000-10", "1000-100" },
            { "consultor_email", "nome.pt", "nome@dominio.pt" }, { "n_uta", "0", "2,5" } };
        JTextField[] campos = { p.getJTextField_ConsNIF(), p.getJTextField_ConsCodPostal(), p.getJTextField_ConsEmail(), p.getJTextField_nUTAs_PME() };
        for (int i = 0; i < casos.length; i++) {
            int d = Teste.dialogos;
            Teste.escrever(campos[i], casos[i][1]);
            assertEquals(casos[i][0], "", v(casos[i][0]));
            assertEquals(d + 1, Teste.dialogos);
            Teste.escrever(campos[i], casos[i][2]);
            assertEquals(casos[i][2], v(casos[i][0]));
            assertEquals(d + 1, Teste.dialogos);
        }
    }

    @Test
    public void validacaoDaConsultoraSoComAmbitoF() {
        // The consultant rules apply only when the scope is F.
        assertFalse(msgs().contains("Consultor"));
        CBData.ambito = "F";
        assertTrue(msgs().contains("Tem Entidade Consultora - preenchimento obrigatório"));
        p.getJCheckBox_Consult_Sim1().doClick();
        // After Sim, eight consultant fields are required. Splitting on the message suffix yields
        // that count plus one pieces.
        assertEquals(8, msgs().split("do Consultor - preenchimento obrigatório").length - 1);
        Teste.escrever(p.getJTextField_ConsNome(), "Agro Lda");
        assertFalse(msgs().contains("Nome do Consultor"));
    }

    @Test
    public void validacaoDaDimensao() {
        // Certification without a dimension, or a dimension without certification, each gives a
        // message.
        p.getJCheckBox_CertPME().doClick();
        assertTrue(msgs().contains("Dimensão da Empresa"));
        p.getJCheckBox_CertPME().doClick();
        p.getJCheckBox_Pequena().doClick();
        assertTrue(msgs().contains("Certificação de PME"));
        // Choosing non-PME requires UTAs, turnover and assets, in that order, and nothing else.
        p.getJCheckBox_NaoPME().doClick();
        assertEquals("[Nº de UTAs - preenchimento obrigatório, Volume de Negócios - preenchimento obrigatório, "
            + "Activo - preenchimento obrigatório]", msgs());
    }
}
