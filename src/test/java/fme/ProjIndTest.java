package fme;

import static org.junit.Assert.*;

import javax.swing.JTextField;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests the Proj registo through the PlanoDemonstracao page. It covers the investment dates and
 * three stages, each with a start and an end typed as yyyy-MM-dd, the ISO 14001 choice, and rules
 * that apply only with scope G.
 */
public class ProjIndTest {

    Frame_PlanoDemonstracao p;

    @Before
    public void antes() {
        Teste.iniciar();
        p = (Frame_PlanoDemonstracao) fmeFrame.Paginas.getPage("PlanoDemonstracao");
    }

    String msgs() { return CBData.Proj.validar(null, "").msgs.toString(); }

    // início e fim do investimento e de cada etapa: concepção, divulgação, incorporação
    void datas(String... d) {
        JTextField[] f = { p.getJTextField_Inicio(), p.getJTextField_Fim(), p.getJTextField_InicioAdapt(), p.getJTextField_FimAdapt(),
            p.getJTextField_InicioDivulg(), p.getJTextField_FimDivulg(), p.getJTextField_InicioIncorp(), p.getJTextField_FimIncorp() };
        // Writes the given dates in field order. Passing fewer values leaves the later fields as
        // they were, and "" empties a field.
        for (int i = 0; i < d.length; i++) Teste.escrever(f[i], d[i]);
    }

    @Test
    public void preenchidaComoUtilizadorValidaSemErros() {
        CBData.ambito = "G";
        datas("2010-01-01", "2012-12-31", "2010-02-01", "2010-06-30", "2011-01-01", "2011-06-30", "2012-01-01", "2012-06-30");
        p.getJCheckBox_Iso_Sim().doClick();
        assertEquals("1", CBData.Proj.getByName("tem_iso").v);
        assertEquals("[]", msgs());
    }

    @Test
    public void dataInvalidaEAssinaladaEApagada() {
        int d = Teste.dialogos;
        // 30 February is not a real date, so the field is erased and one dialog is counted.
        datas("2010-02-30");
        assertEquals("", CBData.Proj.getByName("data_inicio").v);
        assertEquals(d + 1, Teste.dialogos);
    }

    @Test
    public void regrasDoInvestimentoSoComAmbitoG() {
        String m = msgs();
        // Without scope G the ISO choice and at least one stage are still required, but the
        // investment dates are not.
        assertTrue(m.contains("Certificação NP EN ISO 14001:2004 - preenchimento obrigatório"));
        assertTrue(m.contains("Obrigatório a existência de uma etapa"));
        assertFalse(m.contains("Investimento - preenchimento obrigatório"));
        CBData.ambito = "G";
        assertTrue(msgs().contains("Data de Início do Investimento - preenchimento obrigatório"));
        // The start must be in 2009 or later and the end no later than 2015. An end equal to the
        // start is refused.
        datas("2008-12-31", "2016-01-01");
        assertTrue(msgs().contains("não pode ser anterior a 2009"));
        assertTrue(msgs().contains("não pode passar o ano de 2015"));
        datas("2010-05-05", "2010-05-05");
        assertTrue(msgs().contains("Conclusão do Investimento não pode ser anterior ou igual ao Início"));
    }

    @Test
    public void regrasDasEtapas() {
        // A stage given only one date asks for both.
        datas("", "", "2010-01-01");
        assertTrue(msgs().contains("Etapa Concepção ou Adaptação ambas as datas são de preenchimento obrigatório"));
        // A stage starting before 2009, or ending before it starts, gives a message.
        datas("", "", "", "", "2008-01-01", "2009-06-01", "2011-01-01", "2010-01-01");
        assertTrue(msgs().contains("Início do Investimento da Etapa Divulgação"));
        assertTrue(msgs().contains("Conclusão do Investimento da Etapa Incorporação de Resultados não pode ser anterior"));
        CBData.ambito = "G";
        // Under G each stage given must lie within the investment period. The incorporation stage
        // ending mid-2012 after a 2011 end fails, and so does concepção starting mid-2009 before a
        // 2010 start.
        datas("2010-01-01", "2011-12-31", "", "", "2010-01-01", "2011-12-31", "2011-01-01", "2012-06-30");
        assertTrue(msgs().contains("etapa de incorporação têm de estar compreendidas"));
        datas("2010-01-01", "2011-12-31", "2009-06-01", "2010-06-01");
        assertTrue(msgs().contains("etapa de concepção e adaptação têm de estar compreendidas"));
    }
}
