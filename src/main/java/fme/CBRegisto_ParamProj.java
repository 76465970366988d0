/*
 * Binds the checkboxes and text fields of the "IdPromotor2" page to named fields in Campos under
 * the tag "ParamProj", covering company dimension, PME certification, a "visto" flag, three
 * numeric PME values, two Sim/Nao partner questions and a consultant block. on_update sets
 * doc_4051 in CBData.Doc1 from the dimension, n_uta and the promoter's fileira2. validar_1 and
 * validar_2 append one message per missing required value to a CHValid_Grp, creating the group
 * when the caller passes null.
 */
package fme;

class CBRegisto_ParamProj extends CBRegisto {

	/**
	 * Returns the same page name that the constructor uses to look up PAG.
	 */
	public String getPagina() { return pag; }
    
	/**
	 * Page whose components are bound below; it stays null when the lookup fails.
	 */
	Frame_IdPromotor2 PAG = null;
	String pag = "IdPromotor2";

	CBRegisto_ParamProj() {
		tag = "ParamProj";
		PAG = (Frame_IdPromotor2)fmeFrame.Paginas.getPage(pag);
		// Returning here skips both started=true and every Campos.add, so a missing page leaves
		// this record with no fields at all.
		if (PAG == null) return;
		started=true;
		// Each option array has as many values as the components added to the field that uses it:
		// four dimension checkboxes for opt4, one checkbox for opt1, and a Sim/Nao pair for each
		// opt2 field.
		String[] opt1 = { "1" };
		String[] opt2 = { "1", "0" };
		String[] opt4 = { "1", "2", "3", "4" };
		
		CHCampo_Opt dim = new CHCampo_Opt("dimensao", opt4, this);
		dim.addComponent(PAG.getJCheckBox_Micro());
		dim.addComponent(PAG.getJCheckBox_Pequena());
		dim.addComponent(PAG.getJCheckBox_Media());
        dim.addComponent(PAG.getJCheckBox_NaoPME());
		dim.dummy = PAG.jCheckBox_Dimensao_Clear;
		Campos.add(dim);
		
		CHCampo_Opt crt = new CHCampo_Opt("cert_pme", opt1, this);
		crt.addComponent(PAG.getJCheckBox_CertPME());
		Campos.add(crt);
		
		CHCampo_Opt vis = new CHCampo_Opt("visto", opt1, this);
		vis.addComponent(PAG.getJCheckBox_Visto());
		Campos.add(vis);

        // These numeric fields pass this as the last constructor argument, as the option fields
        // do, while the consultant fields below use the constructor without it.
        Campos.add(new CHCampo_Text("n_uta", PAG.getJTextField_nUTAs_PME(),  CFLib.VLD_VALOR, this));
        Campos.add(new CHCampo_Text("activo", PAG.getJTextField_Activo_PME(), CFLib.VLD_VALOR, this));
        Campos.add(new CHCampo_Text("vol_neg", PAG.getJTextField_VolNeg_PME(), CFLib.VLD_VALOR, this));
		
		CHCampo_Opt soc = new CHCampo_Opt("mais_socios", opt2, this);
		soc.addComponent(PAG.getJCheckBox_Socios_Sim());
		soc.addComponent(PAG.getJCheckBox_Socios_Nao());
        soc.dummy = PAG.jCheckBox_Socios_Clear;
		Campos.add(soc);

		CHCampo_Opt par = new CHCampo_Opt("mais_part", opt2, this);
        par.addComponent(PAG.getJCheckBox_Part_Sim());
        par.addComponent(PAG.getJCheckBox_Part_Nao());
		par.dummy = PAG.jCheckBox_Part_Clear;
        Campos.add(par);

        CHCampo_Opt tc = new CHCampo_Opt("tem_cons", opt2, this);
        tc.addComponent(PAG.getJCheckBox_Consult_Sim1());
        tc.addComponent(PAG.getJCheckBox_Consult_Nao1());
		tc.dummy = PAG.jCheckBox_Consult_Clear;
        Campos.add(tc);
		
        Campos.add(new CHCampo_Text("consultor_NIF", PAG.getJTextField_ConsNIF(), CFLib.VLD_NIF));
        Campos.add(new CHCampo_Text("consultor_Nome", PAG.getJTextField_ConsNome(), null));
        Campos.add(new CHCampo_Text("consultor_morada", PAG.getJTextField_ConsMorada(), null));
        Campos.add(new CHCampo_Text("consultor_cod_postal", PAG.getJTextField_ConsCodPostal(), CFLib.VLD_COD_POSTAL));
        Campos.add(new CHCampo_Text("consultor_loc_postal", PAG.getJTextField_ConsLocPostal(), null));
        Campos.add(new CHCampo_Text("consultor_contacto", PAG.getJTextField_ConsContacto(), null));
        Campos.add(new CHCampo_Text("consultor_telefone", PAG.getJTextField_ConsTelefone(), null));
        Campos.add(new CHCampo_Text("consultor_email", PAG.getJTextField_ConsEmail(), CFLib.VLD_EMAIL));		
	}

    /**
     * Acts only when the changed tag is dimensao or n_uta and both values are non-empty. With
     * n_uta "300", dimensao "4" and promoter fileira2 "05", doc_4051 becomes "1"; changing n_uta
     * to "750" or dimensao to "3" gives "0".
     */
    void on_update(String tag) {
        if ((tag.equals("dimensao") || tag.equals("n_uta")) && (!(getByName("dimensao").v.equals("")) && !(getByName("n_uta").v.equals("")))) {
            // The int cast truncates, so 749.9 becomes 749 and still falls inside the 250 to 749
            // range.
            int valor = (int)_lib.to_double(getByName("n_uta").v);

            if (valor >= 250 && valor < 750) {
				CBData.Doc1.getByName("doc_4051").setStringValue((CBData.Promotor.getByName("fileira2").v.equals("05") && getByName("dimensao").v.equals("4") ? "1" : "0"));
            } else {
                CBData.Doc1.getByName("doc_4051").setStringValue("0");
            }

            boolean empresa = CBData.Promotor.getByName("fileira2").v.equals("05");
            boolean pme = getByName("dimensao").v.equals("4");
            boolean no_intervalo = (valor >= 250 && valor < 750);

            // All three conditions must hold; the lower bound is inclusive and the upper
            // exclusive, so 250 passes and 750 fails.
            if (empresa && pme && no_intervalo) {
                CBData.Doc1.getByName("doc_4051").setStringValue("1");
            } else {
                CBData.Doc1.getByName("doc_4051").setStringValue("0");
            }
        }

    }
    /**
     * Checks run only when CBData.ambito contains "F". An empty tem_cons is reported; when
     * tem_cons is "1", each of the eight consultant fields that is empty adds its own message, so
     * an entirely blank block yields eight. Any other tem_cons value, including empty, skips the
     * consultant checks.
     */
    CHValid_Grp validar_1(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this, err_text);
        if (CBData.ambito.contains("F")) {
           if (getByName("tem_cons").isEmpty()) err_list.add_msg(new CHValid_Msg("tem_cons", "Tem Entidade Consultora - %o"));

		   if (getByName("tem_cons").v.equalsIgnoreCase("1")) {
			   if (getByName("consultor_NIF").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_NIF", "NIF do Consultor - %o"));
			   
			   if (getByName("consultor_Nome").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_Nome", "Nome do Consultor - %o"));
						
			   if (getByName("consultor_morada").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_morada", "Morada do Consultor - %o"));
			   
			   if (getByName("consultor_cod_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_cod_postal", "Código Postal do Consultor - %o"));
			
			   if (getByName("consultor_loc_postal").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_loc_postal", "Código Postal (Localidade) do Consultor - %o"));
				
			   if (getByName("consultor_contacto").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_contacto", "Contacto do Consultor - %o"));
				
			   if (getByName("consultor_telefone").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_telefone", "Telefone do Consultor - %o"));
				
			   if (getByName("consultor_email").isEmpty()) err_list.add_msg(new CHValid_Msg("consultor_email", "Email do Consultor - %o"));
		   }
        }
        return err_list;
    }
    /**
     * Three independent rules: dimension 1, 2 or 3 requires cert_pme; dimension 4 requires n_uta,
     * vol_neg and activo; a non-empty cert_pme requires a dimension. For example, dimension "4"
     * with only n_uta filled adds two messages, for vol_neg and activo.
     */
    CHValid_Grp validar_2(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this, err_text);
        
        String s = getByName("dimensao").getStringValue();
        if (s.equals("1") || s.equals("2") || s.equals("3")) {
            if (getByName("cert_pme").isEmpty()) err_list.add_msg(new CHValid_Msg("cert_pme", "Certificação de PME - %o"));
        }
        
        if (getByName("dimensao").v.equalsIgnoreCase("4")) {
            if (getByName("n_uta").isEmpty()) err_list.add_msg(new CHValid_Msg("n_uta", "Nº de UTAs - %o"));
			if (getByName("vol_neg").isEmpty()) err_list.add_msg(new CHValid_Msg("vol_neg", "Volume de Negócios - %o"));
            if (getByName("activo").isEmpty()) err_list.add_msg(new CHValid_Msg("activo", "Activo - %o"));
        }
        
        // Reverse dependency: a ticked certification without any dimension chosen is reported
        // against dimensao.
        if (!(getByName("cert_pme").isEmpty())) {
            if (getByName("dimensao").isEmpty()) err_list.add_msg(new CHValid_Msg("dimensao", "Dimensão da Empresa - %o"));
        }

        return err_list;
    }
}
