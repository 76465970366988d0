package fme;

/**
 * Record "Promotor" on page Promotor: the promoter's fileira code (fileira2).
 */
class CBRegisto_Promotor extends CBRegisto {

    public String getPagina() { return pag; }

    String pag = "Promotor";

    CBRegisto_Promotor() {
        tag = "Promotor";
        Frame_Promotor PAG = (Frame_Promotor) fmeFrame.Paginas.getPage(pag);
        if (PAG == null) return;
        started = true;
        Campos.add(new CHCampo_Text("fileira2", PAG.jTextField_Fileira, null));
    }
}
