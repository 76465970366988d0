/*
 * Base of a page's record. A subclass constructor fills Campos with fields bound to the page and
 * sets started. validar runs the three validar_n hooks, all no-ops here, in order on one shared
 * group.
 */
package fme;

import java.util.Vector;

/**
 * Registo de uma página: os seus campos (caixas e campos de texto) e as regras de validação.
 */
abstract class CBRegisto {

    String tag;
    boolean started = false;
    Vector<CHCampo> Campos = new Vector<CHCampo>();

    abstract String getPagina();

    CHCampo getByName(String t) {
        for (CHCampo c : Campos)
            if (c.tag.equals(t)) return c;
        return null;
    }

    void on_update(String tag) {}

    String on_xml(String tag) { return ""; }

    CHValid_Grp validar_1(CHValid_Grp err_list, String err_text) { return err_list; }
    CHValid_Grp validar_2(CHValid_Grp err_list, String err_text) { return err_list; }
    CHValid_Grp validar_3(CHValid_Grp err_list, String err_text) { return err_list; }

    /**
     * A null err_list gets a fresh group owned by this record, and only validar_3's return is
     * passed back.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this, err_text);
        validar_1(err_list, err_text);
        validar_2(err_list, err_text);
        return validar_3(err_list, err_text);
    }
}
