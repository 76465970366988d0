package fme;

import java.util.Vector;

/**
 * Mensagens de validação de um registo ou tabela, sob um título.
 */
class CHValid_Grp {

    Object owner;
    String titulo;
    Vector<CHValid_Msg> msgs = new Vector<CHValid_Msg>();

    CHValid_Grp(Object owner, String titulo) {
        this.owner = owner;
        this.titulo = titulo;
    }

    void add_msg(CHValid_Msg m) { msgs.add(m); }
}
