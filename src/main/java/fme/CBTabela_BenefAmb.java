/*
 * Builds and validates a fixed nine-row table of environmental benefits on the RentabOp4 page,
 * with a benefit name, an indicator and a variation level in each row. The constructor registers
 * the table with the page, writes the names, calls initData for the indicators and then initTable.
 * initTable sizes the columns and uses an activation array to decide which rows and columns may be
 * edited. Rows 1 and 5 take a typed indicator, while the other rows get fixed text that initData
 * rewrites after each indicator update or clear. validar makes the level required on the rows that
 * CBData.BenefAmbiental reports as marked.
 */
package fme;

class CBTabela_BenefAmb extends CBTabela
{
    public String getPagina()
    {
        return pag;
    }

    Frame_RentabOp4 PAG = null;
    String pag = "RentabOp4";

    /**
     * Without the page the constructor returns before started is set, leaving the table with no
     * columns or rows; otherwise it links itself into the page's CBData_BenefAmb field before
     * building anything.
     */
    CBTabela_BenefAmb()
    {
        tag = "BenefAmb";

        // initialize table
        PAG = (Frame_RentabOp4) fmeFrame.Paginas.getPage(pag);
        if (PAG==null) return;

        PAG.CBData_BenefAmb = this;
        started = true;

        // Template
        cols = new CHTabColModel[3];
        keyCol = 0;
        cols[0] = new CHTabColModel("benef",       "Benefícios Ambientais", true, true , true, null);
        cols[1] = new CHTabColModel("ind",         "Indicador"            , true, true , true, null);
        cols[2] = new CHTabColModel("nivel",       "Variação<br>(face à situação actual)", true, true , true, CFLib.VLD_VALOR_0);

        // The nine rows match the nine benefit names written below, one per index from 0 to 8.
        init_dados(9);

        // contents
        setColValue("benef", 0, "Água - Consumo");
        setColValue("benef", 1, "Água - Qualidade");
        setColValue("benef", 2, "Solos - Qualidade");
        setColValue("benef", 3, "Solos - Erosão 1");
        setColValue("benef", 4, "Solos - Erosão 2");
        setColValue("benef", 5, "Solos - Consumo médio de adubos");
        setColValue("benef", 6, "Eco-eficiência");
        setColValue("benef", 7, "Biodiversidade 1");
        setColValue("benef", 8, "Biodiversidade 2");

        initData();

        // create table
        initTable( false, null);

    } //end CBTabela_BenefAmb

    // initialize table contents
    public void initData()
    {
        // Rows 1 and 5 keep any indicator already typed, and only a blank cell becomes the
        // placeholder "Indicador:". For example, row 1 holding "" is set to "Indicador:", while
        // "kg/ha" is written back unchanged. All other rows are overwritten with their fixed text,
        // so edits to them do not survive the next call.
        setColValue("ind", 0, "m3/ha");
        String indicador = getColValue("ind", 1);
        if(indicador.equals("")) indicador = "Indicador:";
        if(indicador.equals("Indicador:"))
            setColValue("ind", 1, "Indicador:");
        else
            setColValue("ind", 1, indicador);

        setColValue("ind", 2, "% matéria orgânica no solo");
        setColValue("ind", 3, "Número de mobilizações");
        setColValue("ind", 4, "Redução da utilização de máquinas pesadas");
        indicador = getColValue("ind", 5);
        if(indicador.equals("")) indicador = "Indicador:";
        if(indicador.equals("Indicador:"))
            setColValue("ind", 5, "Indicador:");
        else
            setColValue("ind", 5, indicador);
        setColValue("ind", 6, "Unidade poluente/VAB gerado");
        setColValue("ind", 7, "Espécie em via de extinção");
        setColValue("ind", 8, "Espécie não em via de extinção");
    }

    public void initTable(boolean show, boolean act[])
    {
        int i;

        // create table
        init_handler(new CHTabQuadro(), PAG.getJTable_BenefAmb());

        PAG.getJTable_BenefAmb().tab = this;
        PAG.getJTable_BenefAmb().setName("BenefAmb");
        PAG.getJTable_BenefAmb().addKeyListener(new TableKeyListener(this));

        // certify size
        handler.width = PAG.getJScrollPane_BenefAmb().getWidth()-21;

        handler.set_col_text( 0, 0.35, null);
        handler.set_col_text( 1, 0.45, null);
        handler.set_col_text( 2, 0.235, "C");

        ( (CHTabQuadro)handler).start_rows();

        // act holds one flag per row and is read at indices 1 and 5, so it needs at least six
        // entries. The indicator column opens only if row 1 or row 5 is active, since those rows
        // hold free indicators. Each active row is editable only when show is true. For example,
        // act with only index 5 true and show true leaves row 5 as the one editable row, with both
        // ind and nivel open. With act null, which is the constructor's case, ind and nivel stay
        // read-only.
        if (act!=null)
        {
            if (!act[1] && !act[5])
                cols[1].editable = false;
            else cols[1].editable = true;
            cols[2].editable = true;
            for (i = 0; i < act.length; i++)
                 if (act[i]) ( (CHTabQuadro)handler).row_editable[i] = show;
                 else ( (CHTabQuadro)handler).row_editable[i] = false;
        }
        else
        {
            cols[1].editable = false;
            cols[2].editable = false;
        }
        // The benefit names stay read-only whatever act holds.
        cols[0].editable = false;

    } // end initTable

    // clear all entries
	public void clear()
    {
        handler.stop_editing();
        if (handler instanceof CHTabQuadro)
            for (int i = 0; i < dados.size(); i++)
            {
                clearRow(i);
            }
        else
            for (int i = 0; i < dados.size(); i++)
                clearRow(i);
        idx_xml = -1; // reset index.
        handler.j.repaint();
    } // end clear

	// clear entries in row
    void clearRow(int i)
    {
        // Column 0 keeps its benefit name and only raises on_update, while the other columns are
        // blanked. The update for ind calls initData, so after a clear the fixed indicators come
        // back and rows 1 and 5 show "Indicador:".
        for (int j = 0; j < cols.length; j++)
            if (j != 0)
            {
                dados.elementAt(i)[j] = "";
                on_update(cols[j].col_tag, i, "", "");
            }
            else
                on_update(cols[j].col_tag, i, "", "");

    } // end clearRow

	// update values
    void on_update(String tag, int nRow, String v, String x)
    {
    	// nRow cannot equal both 1 and 5, so the test holds for every row, and any update of ind
    	// re-runs initData, which restores the fixed indicators while keeping the text in rows 1
    	// and 5.
    	if(tag.equals("ind") && (nRow != 1 || nRow !=5))
    	{
    		initData();
    	}
    }// end on_update
    
     // validate entries
    CHValid_Grp validar(CHValid_Grp err_list,String err_text)
    {
        int i,ii;

        if(err_list==null)
            err_list=new CHValid_Grp(this, err_text);

		// An empty table is reported once as "Lista vazia" only when tem_cons holds "1", and in
		// that case the per-row checks are skipped.
		if(isEmpty() && CBData.BenefAmbiental.getByName("tem_cons").v.equals("1"))
        	err_list.add_msg(new CHValid_Msg("benef", "Lista vazia"));
        else
        {
	        TabError e[];
	        StringBuffer mask =new StringBuffer("---");

	        boolean[] marcadas;
	        for(i=0; i < dados.size(); i++)
	        {
	        	// marcadas[i] is read for every row, so the returned array needs at least
	        	// dados.size() entries (nine).
	        	marcadas = CBData.BenefAmbiental.linhasMarcadas();
	        	if(marcadas[i])
	        	{
	        		 // Mask letters match the three columns. "--R" makes nivel required for rows
	        		 // flagged in marcadas; for example, if row 6 is flagged, its variation must be
	        		 // filled.
	        		 mask=new StringBuffer("--R");
	        	}
	        	else mask=new StringBuffer("---");
				// check empty fields
	            e = isIncompletAll(i,mask.toString());
	            for (ii = 0; e != null && ii < e.length; ii++)
	            {
	                err_list.add_msg(new CHValid_Msg(e[ii]));
	            }


	        } //end for rows
        }// end else dados empty

        return err_list;
    } //end validar


} //end class CBTabela_BenefAmb
