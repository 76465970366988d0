package fme;

/**
 * Record "BenefAmbiental" on page RentabOp4: whether the operation has environmental benefits
 * (tem_cons) and one box per benefit row of BenefAmb. It opens those rows of BenefAmb for entry.
 */
class CBRegisto_BenefAmbiental extends CBRegisto {

    public String getPagina() { return pag; }

    Frame_RentabOp4 PAG = null;
    String pag = "RentabOp4";

    CBRegisto_BenefAmbiental() {
        tag = "BenefAmbiental";
        PAG = (Frame_RentabOp4) fmeFrame.Paginas.getPage(pag);
        if (PAG == null) return;
        started = true;

        CHCampo_Opt tc = new CHCampo_Opt("tem_cons", new String[] { "1", "0" }, this);
        tc.addComponent(PAG.jCheckBox_TemCons_Sim);
        tc.addComponent(PAG.jCheckBox_TemCons_Nao);
        tc.dummy = PAG.jCheckBox_TemCons_Clear;
        Campos.add(tc);
        for (int i = 0; i < 9; i++) {
            PAG.jCheckBox_Benef[i].setText(PAG.CBData_BenefAmb.getColValue("benef", i));
            CHCampo_Opt b = new CHCampo_Opt("benef_" + (i + 1), new String[] { "1" }, this);
            b.addComponent(PAG.jCheckBox_Benef[i]);
            Campos.add(b);
        }
    }

    // one flag per row of BenefAmb: tem_cons is "1" and the row's box is ticked
    boolean[] linhasMarcadas() {
        boolean[] r = new boolean[9];
        for (int i = 0; i < 9; i++)
            r[i] = getByName("tem_cons").v.equals("1") && getByName("benef_" + (i + 1)).v.equals("1");
        return r;
    }

    void on_update(String tag) {
        CBData.BenefAmb.initTable(getByName("tem_cons").v.equals("1"), linhasMarcadas());
    }
}
