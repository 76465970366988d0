/*
 * Keeps the ten-row table of agricultural cost lines on a RentAgr1 page, where each row names a
 * site, a sector, an activity, a certification and values before the operation and in the cruising
 * year. The constructor links the table to the page and its JTable. on_update_limites then builds
 * the nine-column model and its editors before init_dados creates the rows. Sector and activity
 * are picked by description, and on_update copies the matching code into the hidden sector and
 * activ columns. The combo filters narrow the sector and activity lists from the row's current
 * values. An inner record class checks a free-text justification on the same page.
 */
package fme;

import javax.swing.JComboBox;

class CBTabela_CustosAgr extends CBTabela
{
    public String getPagina()
    {
        return pag;
    }

    CBTabela_RentAgr tab = null;
    JComboBox cboEstabs = null;
    Frame_RentAgr1 PAG = null;
    boolean tur = false;
    CBTabela ani = null;
    CTabela loc = null;
    String pag = null;
    boolean ja = false;
    int numAnos = -1;

    /**
     * pag and tag come from the caller, so the page and the table name are set by whoever builds
     * the table; when the page is missing the constructor returns before started is set.
     */
    CBTabela_CustosAgr(String pag, String tag, CTabela loc, CBTabela ani, CBTabela_RentAgr tab, boolean tur, boolean ja)
    {
        this.pag = pag;
        this.tag = tag;
        this.loc = loc;
        this.ani = ani;
        this.tab = tab;
        this.tur = tur;
        this.ja = ja;

        PAG = (Frame_RentAgr1) fmeFrame.Paginas.getPage(pag);
        if (PAG==null) return;

        PAG.CBData_CustosAgr = this;
        started = true;

        PAG.getJTable_CustosAgr().tab = this;
        PAG.getJTable_CustosAgr().setName(tag);
        PAG.getJTable_CustosAgr().addKeyListener(new TableKeyListener(this));

        // The span passed on ends one year before anoB+10, so on_update_limites gets a cruising
        // year of anoB+9 and sets numAnos to 9.
        int anoB = CFLib.VLD_ANO_CAND.ano_inicial;
        int anoC = anoB+10;
        on_update_limites(anoB, anoC-1);

        // Rows are created after on_update_limites, so cols already holds the nine columns.
        init_dados(10);

    }

	//	actualizar anos
    void on_update_limites(int ano_base, int ano_cruzeiro)
    {
    	// Returns at once until the constructor has found the page, because everything below reads
    	// PAG.
    	if(!started) return;
    	
        numAnos = ano_cruzeiro-ano_base;

    	// Each call rebuilds the column model and the handler from scratch. sector and activ are
    	// untitled code columns paired with the titled sector_d and activ_d.
    	cols = new CHTabColModel [9];
        ordCol = 0;
        cols[0] = new CHTabColModel("n_ordem",    null , true, true , false, null);
        cols[1] = new CHTabColModel("n_estab" ,   "Nº do<br>Local"  , true, true , true, null);
        cols[2] = new CHTabColModel("sector",     null , true, false ,false, null);
        cols[3] = new CHTabColModel("sector_d",   "Sector"     , true, true , true, null);
        cols[4] = new CHTabColModel("activ",      null , true, false, false, null);
        cols[5] = new CHTabColModel("activ_d",    "Actividade"      , true, true , true, null);
        cols[6] = new CHTabColModel("qual",       "Certificação"        , true, true , true, CFLib.VLD_QUAL);
        cols[7] = new CHTabColModel("val_p",      "Pré<br>Operação", true, true , true, CFLib.VLD_VALOR_0);
        cols[8] = new CHTabColModel("val_c",      "Ano<br>Cruzeiro", true, true , true, CFLib.VLD_VALOR_0);

        init_handler(PAG.getJTable_CustosAgr());
        handler.width = PAG.getJScrollPane_CustosAgr().getWidth()-21;

		// Only columns 1, 3, 5, 6, 7 and 8 get editors and widths; the site combo built from loc
		// is kept in cboEstabs.
		cboEstabs = handler.set_col_comboD(1, 0.075, "C", loc, 0, 200);
		handler.set_col_comboS(3, 0.21, null, CTabelas.SectAgro, 1, 230);
		handler.set_col_comboF(5, 0.255, null, CTabelas.ActivAgro, 1, 270);
		handler.set_col_text(6, 0.200, null);
		handler.set_col_text(7, 0.200, "R");
		handler.set_col_text(8, 0.120, "R");
    } // end on_update_limites


    // preenchimento forçado
    // só lida com combos (sector, activ), definidos na meta-tabela
    void _filter_populate_sectores(SteppedComboBox c, int nRow)
    {
        String act = getColValue("n_estab", nRow);
        String sec = getColValue("sector", nRow);

        // With no site chosen the sector filter is cleared, and the list is then filled with the
        // row's current sector code passed in.
        if(act.length()==0)
            CTabelas.SectAgroF1.clear_combo();

        CTabelas.SectAgroF1._populateComboBox(c, sec);
        return;
    } // end _filter_populate_sectores

    // preenchimento forçado
    void _filter_populate_actividades(SteppedComboBox c, int nRow)
    {
        String sec = getColValue("sector", nRow);
        String act = getColValue("activ", nRow);

        // Activities are narrowed by the row's sector code through the VendeLink table; with no
        // sector, the filter is cleared instead.
        if(sec.length()==0)
            CTabelas.ActivAgroF1.clear_combo();
        else
            CTabelas.ActivAgroF1.set_filter(CTabelas.VendeLink, sec);

        CTabelas.ActivAgroF1._populateComboBox(c, act);
        return;
    } // end _filter_populate_actividades


    void on_update(String tag, int nRow, String v, String x)
    {
        if(this.tag.equals("val_c"))
        {}
        else if(this.tag.equals("val_p"))
        {}
        if(tag.equals("n_estab"))
        {}
        // Choosing a description looks it up in SectAgro and writes the resulting code into the
        // hidden sector column, but only when it differs from the stored code.
        if(tag.equals("sector_d"))
        {
            String s1 = CTabelas.SectAgro.lookup(1, v, 0);
            if(!s1.equals(getColValue("sector", nRow)))
            {
                setColValue("sector", nRow, s1); // val, then desc
            }
        }
        if(tag.equals("activ_d"))
        {
            String s1 = CTabelas.ActivAgro.lookup(1, v, 0);
            if(!s1.equals(getColValue("activ", nRow)))
            {
                setColValue("activ", nRow, s1); // val, then desc
            }
        }
        // On pages flagged livre the rows are renumbered after every update.
        if(PAG.livre)
            numerar();

    }// end on_update



    /**
     * This table runs no checks: a group is created when none is passed, and it is returned as it
     * is.
     */
    CHValid_Grp validar(CHValid_Grp err_list,String err_text)
    {
        if(err_list==null)
            err_list=new CHValid_Grp(this, err_text);

        return err_list;

    }


    /**
     * Inner record for the page's justification text area, stored under the name fundament. It has
     * its own pag and PAG, which hide the outer fields of the same names.
     */
    class CBRegisto_RentText extends CBRegisto
    {
        public String getPagina()
        {
            return pag;
        }

        Frame_RentAgr1 PAG = null;
        String pag = null;

        CBRegisto_RentText(String p, String t)
        {
            tag = t;
            pag = p;
            PAG = (Frame_RentAgr1) fmeFrame.Paginas.getPage(pag);
            if (PAG==null) return;

            started=true;

            Campos.add(new CHCampo_TextArea("fundament", PAG.getJTextArea_Fundam(), this));
        }

        CHValid_Grp validar(CHValid_Grp err_list,String err_text)
        {
            if(err_list==null)
                err_list=new CHValid_Grp(this, err_text);

            // The limit is inclusive, so 32000 characters pass and 32001 raise the message. An
            // empty field is skipped before its length is read.
            if( !getByName("fundament").isEmpty() && getByName("fundament").v.length()>32000)
            {
                err_list.add_msg(new CHValid_Msg("fundament", "Texto demasiado extenso. Por favor, abrevie até 32000 caracteres."));
            }

            return err_list;
        }

    }

} // end class CBTabela_CustosAgr
