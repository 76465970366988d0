package fme;

import static org.junit.Assert.*;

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
                assertSame(fmeFrame.Paginas.getPage(t.getPagina()), t.handler.j.getParent().getParent().getParent());
                assertTrue(t.handler.j.getRowCount() > 0);
            } else {
                CBRegisto r = (CBRegisto) o;
                assertTrue(r.tag, r.started);
                assertFalse(r.Campos.isEmpty());
            }
        }
    }
}
