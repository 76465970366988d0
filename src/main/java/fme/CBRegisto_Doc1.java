package fme;

/**
 * Record "Doc1" on page Documentos: doc_4051, ticked by ParamProj from the dimension, the UTAs and
 * the fileira.
 */
class CBRegisto_Doc1 extends CBRegisto {

    public String getPagina() { return pag; }

    String pag = "Documentos";

    CBRegisto_Doc1() {
        tag = "Doc1";
        Frame_Doc1 PAG = (Frame_Doc1) fmeFrame.Paginas.getPage(pag);
        if (PAG == null) return;
        started = true;
        CHCampo_Opt d = new CHCampo_Opt("doc_4051", new String[] { "1" }, this);
        d.addComponent(PAG.jCheckBox_Doc4051);
        Campos.add(d);
    }
}
