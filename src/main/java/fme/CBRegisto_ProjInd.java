/*
 * Binds the "PlanoDemonstracao" page to a record tagged "Proj": overall start and end dates, start
 * and end dates for three stages (conce, divulg, incorp), and a Sim/Nao ISO option. validar_2
 * carries the date rules: overall dates are required and bounded only when CBData.ambito contains
 * "G", at least one stage needs both dates, each stage's dates must come as a pair in increasing
 * order, and under "G" each stage must sit inside the overall interval. validar_3 requires the ISO
 * answer, and validar_1 adds no messages.
 */
package fme;

import java.util.Date;

class CBRegisto_ProjInd extends CBRegisto {

	public String getPagina() { return pag; }
    
	/**
	 * Page whose components are bound below; when the lookup fails, the constructor returns before
	 * setting started or adding any field.
	 */
	Frame_PlanoDemonstracao PAG = null;
	String pag = "PlanoDemonstracao";

	CBRegisto_ProjInd() {
		tag = "Proj";
		PAG = (Frame_PlanoDemonstracao)fmeFrame.Paginas.getPage(pag);
		if (PAG == null) return;
		started=true;

        // All eight dates use the VLD_DATA validator; which of them are required is decided in
        // validar_2, not here.
        Campos.add(new CHCampo_Text("data_inicio", PAG.getJTextField_Inicio(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("data_fim", PAG.getJTextField_Fim(), CFLib.VLD_DATA, this));

        Campos.add(new CHCampo_Text("conce_inicio", PAG.getJTextField_InicioAdapt(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("divulg_inicio", PAG.getJTextField_InicioDivulg(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("incorp_inicio", PAG.getJTextField_InicioIncorp(), CFLib.VLD_DATA, this));

        Campos.add(new CHCampo_Text("conce_fim", PAG.getJTextField_FimAdapt(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("divulg_fim", PAG.getJTextField_FimDivulg(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("incorp_fim", PAG.getJTextField_FimIncorp(), CFLib.VLD_DATA, this));

        // Two values for the Sim and Nao checkboxes added to tem_iso.
        String[] opt2 = { "1", "0" };
        CHCampo_Opt iso = new CHCampo_Opt("tem_iso", opt2, this);
        iso.addComponent(PAG.getJCheckBox_Iso_Sim());
        iso.addComponent(PAG.getJCheckBox_Iso_Nao());
        iso.dummy = PAG.jCheckBox_Iso_Clear;
        Campos.add(iso);
	}
    
    /**
     * Yields an empty string for every tag.
     */
    String on_xml(String tag) { 
        return "";
    }

    void on_update(String tag) {

        if (tag.equals("data_inicio") || tag.equals("data_fim")) {
        } else if (tag.equals("ano_cruz")) {

        }
    }

    CHValid_Grp validar_1(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this, err_text);
        return err_list;
    }

    /**
     * Messages accumulate in order: required overall dates, the at-least-one-stage rule, overall
     * bounds, then for each stage its pairing, lower bound, ordering and containment checks.
     */
    CHValid_Grp validar_2(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this, err_text);
        if (CBData.ambito.contains("G")) {
            if (getByName("data_inicio").isEmpty()) err_list.add_msg(new CHValid_Msg("data_inicio", "Data de Início do Investimento - %o"));
            if (getByName("data_fim").isEmpty()) err_list.add_msg(new CHValid_Msg("data_fim", "Data de Fim do Investimento - %o"));
        }

        // A message appears only when all three stages lack a complete pair. For example,
        // divulg_inicio and divulg_fim filled with the other four stage dates blank passes;
        // conce_inicio filled alone, with the rest blank, fails.
        if ((getByName("conce_inicio").isEmpty() || getByName("conce_fim").isEmpty()) &&
            (getByName("incorp_inicio").isEmpty() || getByName("incorp_fim").isEmpty()) &&
            (getByName("divulg_inicio").isEmpty() || getByName("divulg_fim").isEmpty()))
            
            err_list.add_msg(new CHValid_Msg("conce_inicio", "Obrigatório a existência de uma etapa com as suas datas definidas"));

        // Lower bound for start dates and exclusive upper bound for the overall end date.
        Date min_inv = CFType_Data.parse_date("2009-01-01");
        Date limite = CFType_Data.parse_date("2016-01-01");

        if (CBData.ambito.contains("G")) {
            Date data_inicio =CFType_Data.parse_date(getByName("data_inicio").v);
            Date data_fim = CFType_Data.parse_date(getByName("data_fim").v);
            // Every date check is guarded by null tests, so a date that parse_date does not yield
            // skips that check rather than failing.
            if (data_inicio != null && data_inicio.before(min_inv)) err_list.add_msg(new CHValid_Msg("data_inicio", "Início do Investimento não pode ser anterior a 2009"));
			// The end must be strictly after the start; equal dates are reported as well.
			if (data_inicio != null && data_fim != null && (data_fim.equals(data_inicio) || data_fim.before(data_inicio))) err_list.add_msg(new CHValid_Msg("data_fim", "Conclusão do Investimento não pode ser anterior ou igual ao Início"));
            // 2015-12-31 passes and 2016-01-01 fails, since only dates strictly before the limit
            // are accepted.
            if (data_fim != null && !data_fim.before(limite)) err_list.add_msg(new CHValid_Msg("data_fim", "Conclusão do Investimento não pode passar o ano de 2015"));
        }

	    
		// Stage dates are parsed and checked whatever the ambito; only the containment tests
		// further down depend on "G".
		Date conce_inicio = CFType_Data.parse_date(getByName("conce_inicio").v);
        Date conce_fim = CFType_Data.parse_date(getByName("conce_fim").v);
        // && binds tighter than ||, so this fires when exactly one of the two stage dates is
        // present.
        if (conce_inicio != null && conce_fim == null || conce_inicio == null && conce_fim != null) err_list.add_msg(new CHValid_Msg("conce_inicio", "Etapa Concepção ou Adaptação ambas as datas são de %o "));
        if (conce_inicio != null && conce_inicio.before(min_inv)) err_list.add_msg(new CHValid_Msg("conce_inicio", "Início do Investimento da Etapa Concepção ou Adaptação não pode ser anterior a 2007"));
        if (conce_inicio != null && conce_fim != null && (conce_fim.equals(conce_inicio) || conce_fim.before(conce_inicio))) err_list.add_msg(new CHValid_Msg("conce_fim", "Conclusão do Investimento da Etapa Concepção ou Adaptação não pode ser anterior ou igual ao Início"));
		
		if (CBData.ambito.contains("G")) {
            Date data_inicio =CFType_Data.parse_date(getByName("data_inicio").v);
            Date data_fim = CFType_Data.parse_date(getByName("data_fim").v);
			// Containment uses strict before and after, so a stage may start on data_inicio or end
			// on data_fim. With an overall range of 2010-01-01 to 2012-12-31, a stage ending
			// 2013-01-01 is reported against conce_fim.
			if (data_inicio != null && data_fim != null && conce_inicio != null && conce_fim != null && (conce_inicio.before(data_inicio) || conce_fim.after(data_fim))) {
				err_list.add_msg(new CHValid_Msg("conce_fim", "As datas de ínicio e termo da etapa de concepção e adaptação têm de estar compreendidas entre as datas de ínicio e termo da operação"));
			}
        }
		
        // The dissemination stage gets the same pairing, lower-bound, ordering and containment
        // checks as the conception stage.
        Date divulg_inicio = CFType_Data.parse_date(getByName("divulg_inicio").v);
        Date divulg_fim = CFType_Data.parse_date(getByName("divulg_fim").v);
        if (divulg_inicio != null && divulg_fim == null || divulg_inicio == null && divulg_fim != null) err_list.add_msg(new CHValid_Msg("divulg_inicio", "Etapa Divulgação ou Demonstração de Resultados ambas as datas são de %o "));
        if (divulg_inicio != null && divulg_inicio.before(min_inv)) err_list.add_msg(new CHValid_Msg("divulg_inicio", "Início do Investimento da Etapa Divulgação ou Demonstração de Resultados não pode ser anterior a 2007"));
        if (divulg_inicio != null && divulg_fim != null && (divulg_fim.equals(divulg_inicio) || divulg_fim.before(divulg_inicio))) err_list.add_msg(new CHValid_Msg("divulg_fim", "Conclusão do Investimento da Etapa Divulgação ou Demonstração de Resultados não pode ser anterior ou igual ao Início"));
		
		if (CBData.ambito.contains("G")) {
            Date data_inicio =CFType_Data.parse_date(getByName("data_inicio").v);
            Date data_fim = CFType_Data.parse_date(getByName("data_fim").v);
			if (data_inicio != null && data_fim != null && divulg_inicio != null && divulg_fim != null && (divulg_inicio.before(data_inicio) || divulg_fim.after(data_fim))) 
				err_list.add_msg(new CHValid_Msg("divulg_fim", "As datas de ínicio e termo da etapa de divulgação têm de estar compreendidas entre as datas de ínicio e termo da operação"));
        }
		
        // The incorporation stage repeats the same checks, with messages attached to incorp_inicio
        // or incorp_fim.
        Date incorp_inicio = CFType_Data.parse_date(getByName("incorp_inicio").v);
        Date incorp_fim = CFType_Data.parse_date(getByName("incorp_fim").v);
        if (incorp_inicio != null && incorp_fim == null || incorp_inicio == null && incorp_fim != null) err_list.add_msg(new CHValid_Msg("incorp_inicio", "Etapa Incorporação de Resultados ambas as datas são de %o "));
        if (incorp_inicio != null && incorp_inicio.before(min_inv)) err_list.add_msg(new CHValid_Msg("incorp_inicio", "Início do Investimento da Etapa Incorporação de Resultados não pode ser anterior a 2007"));
        if (incorp_inicio != null && incorp_fim != null && (incorp_fim.equals(incorp_inicio) || incorp_fim.before(incorp_inicio))) err_list.add_msg(new CHValid_Msg("incorp_fim", "Conclusão do Investimento da Etapa Incorporação de Resultados não pode ser anterior ou igual ao Início"));
		
		if (CBData.ambito.contains("G")) {
            Date data_inicio =CFType_Data.parse_date(getByName("data_inicio").v);
            Date data_fim = CFType_Data.parse_date(getByName("data_fim").v);
			if (data_inicio != null && data_fim != null && incorp_inicio != null && incorp_fim != null && (incorp_inicio.before(data_inicio) || incorp_fim.after(data_fim))) {
				err_list.add_msg(new CHValid_Msg("incorp_fim", "As datas de ínicio e termo da etapa de incorporação têm de estar compreendidas entre as datas de ínicio e termo da operação"));
			}
        }

        return err_list;
    }

    /**
     * Requires the ISO answer whatever the ambito, so an unanswered tem_iso always adds one
     * message.
     */
    CHValid_Grp validar_3(CHValid_Grp err_list, String err_text) {
        if (err_list == null) err_list = new CHValid_Grp(this, err_text);
        if (getByName("tem_iso").isEmpty()) err_list.add_msg(new CHValid_Msg("tem_iso", "Certificação NP EN ISO 14001:2004 - %o"));
        return err_list;
    }
}
