/*
 * Builds and validates the technical team table on the Parceria page. Each row holds a
 * technician's name, tax number, qualification level, CV marker, one of three bond types and a
 * full-time-equivalent share for each of six years. The constructor defines fifteen columns,
 * creates ten rows and installs a grouped header over the visible ones. on_update keeps the three
 * bond ticks exclusive, maps the chosen qualification to its code and rejects yearly shares above
 * 1. validar combines a per-row mask from getMask with a separate NIF rule.
 */
package fme;

import java.util.Vector;

import javax.swing.JOptionPane;

class CBTabela_EquipaTecn extends CBTabela
{
    public String getPagina()
    {
        return "Parceria";
    }

    Frame_Parceria PAG = null;

    CBTabela_EquipaTecn()
    {
        tag = "EquipaTecn";

        // initialize table
        PAG = (Frame_Parceria) fmeFrame.Paginas.getPage("Parceria");
        // Without the page the constructor returns before started is set, leaving the table with
        // no columns or rows.
        if (PAG==null) return;

        started = true;

        cols = new CHTabColModel[15];
        cols[0] = new CHTabColModel("design", "<html>Nome <br>do <br>Técnico", 3, true, true, null);
        cols[1] = new CHTabColModel("nif", "NIF", 3, true, true, CFLib.VLD_NIF);
        cols[2] = new CHTabColModel("habilitacoes", "", 3, true, false, null);
        cols[3] = new CHTabColModel("habilitacoes_d", "Nível de Habilitações", 3, true, true, null);
        cols[4] = new CHTabColModel("doc", "C.V." , 3, false, true, null);
        cols[4].is_check = true; // hack
        cols[5] = new CHTabColModel("doc_dir", "Doc" , 3, true, false, null);

        cols[6] = new CHTabColModel("vinculoA", "Vínculo A" , 3, true, true, null);
        cols[6].is_check = true; // hack
        cols[7] = new CHTabColModel("vinculoB", "Vínculo B" , 3, true, true, null);
        cols[7].is_check = true; // hack
        cols[8] = new CHTabColModel("vinculoC", "Vínculo C" , 3, true, true, null);
        cols[8].is_check = true; // hack

        cols[9] = new CHTabColModel("tempo_1", "2009" , 3, true, true, CFLib.VLD_VALOR_0);
        cols[10] = new CHTabColModel("tempo_2", "2010" , 3, true, true, CFLib.VLD_VALOR_0);
        cols[11] = new CHTabColModel("tempo_3", "2011" , 3, true, true, CFLib.VLD_VALOR_0);
        cols[12] = new CHTabColModel("tempo_4", "2012" , 3, true, true, CFLib.VLD_VALOR_0);
        cols[13] = new CHTabColModel("tempo_5", "2013" , 3, true, true, CFLib.VLD_VALOR_0);
        cols[14] = new CHTabColModel("tempo_6", "2014" , 3, true, true, CFLib.VLD_VALOR_0);

        init_dados(10);

        init_handler(PAG.getJTable_EquipaTecn());
        PAG.getJTable_EquipaTecn().tab = this;
        PAG.getJTable_EquipaTecn().addKeyListener(new TableKeyListener(this));

        // HEADER NON-CONTIGUOUS
        ui = new GroupableTableHeaderUI();
        ui.setH(4, PAG.getJTable_EquipaTecn());
        ui.add_col(0,0,1,4,"Nome");
        ui.add_col(1,0,1,4,"NIF");
        ui.add_col(2,0,1,4,"Nível de Habilitações");
        ui.add_col(3,0,1,4,"C.V.");
        ui.add_col(4,0,3,2,"Vínculo (*)");
        ui.add_col(4,2,1,2,"Vínculo A");
        ui.add_col(5,2,1,2,"Vínculo B");
        ui.add_col(6,2,1,2,"Vínculo C");
        ui.add_col(7,0,6,2,"Tempo (ETI)");
        ui.add_col(7,2,1,2,"2009");
        ui.add_col(8,2,1,2,"2010");
        ui.add_col(9,2,1,2,"2011");
        ui.add_col(10,2,1,2,"2012");
        ui.add_col(11,2,1,2,"2013");
        ui.add_col(12,2,1,2,"2014");
        PAG.getJTable_EquipaTecn().getTableHeader().setUI(ui);
        
        // certify width
        handler.width = PAG.getJScrollPane_EquipaTecn().getWidth()-2;

	    handler.set_col_text(0, 0.25, "R");
        handler.set_col_text(1, 0.12, "R");
	    handler.set_col_comboS(3, 0.45, null, CTabelas.HabLiterarias, 1, 250);

	    handler.set_col_check(6, 0.100);
	    handler.set_col_check(7, 0.100);
	    handler.set_col_check(8, 0.100);

        handler.set_col_text(9, 0.100, "R");
        handler.set_col_text(10, 0.100, "R");
        handler.set_col_text(11, 0.100, "R");
        handler.set_col_text(12, 0.100, "R");
        handler.set_col_text(13, 0.100, "R");
        handler.set_col_text(14, 0.100, "R");

    } // end CBTabela_EquipaTecn


    void on_update(String tag, int nRow, String v, String x)
    {
	    if(tag.equals("habilitacoes_d"))
	    {
	    	String s1 = CTabelas.HabLiterarias.lookup(1, v, 0);
	    	setColValue("habilitacoes", nRow, s1);
	    }
	    // Ticking one bond sets the other two to "0" in the same row.
	    if(tag.equals("vinculoA"))
	    {
	    	auxDesactivateCheck(nRow, "vinculoA", "vinculoB", "vinculoC");
	    }
	    if(tag.equals("vinculoB"))
	    {
	    	auxDesactivateCheck(nRow, tag, "vinculoA", "vinculoC");
	    }
	    if(tag.equals("vinculoC"))
	    {
	    	auxDesactivateCheck(nRow, tag, "vinculoA", "vinculoB");
	    }
	    // A yearly share above 1.0 brings up an error dialog and blanks the cell, while 1.0 itself
	    // is kept. For example, 1.5 shows "Valor inválido (1.5)" and the cell is then cleared.
	    if (tag.equals("tempo_1")||tag.equals("tempo_2")||tag.equals("tempo_3")||tag.equals("tempo_4")||tag.equals("tempo_5")||tag.equals("tempo_6") )
        {
    		if(_lib.to_double(getColValue(tag, nRow))>1.0)
    		{
    			JOptionPane.showMessageDialog(null,
    					 "Valor inválido ("+_lib.to_double(getColValue(tag, nRow))+").\n" +
		                    "O valor máximo permitido é 1,00!" ,
		                    "Erro", JOptionPane.ERROR_MESSAGE);

    			setColValue(tag, nRow, "");
    		}
        }

    	// The base class update runs after the checks above, for every tag.
    	super.on_update(tag, nRow, v, x);
    }//end on_update
    
    private void auxDesactivateCheck( int linha, String colToSearch, String col2, String col3)
    {
    	// Acts only when the column just changed now holds "1", so unticking a bond leaves the
    	// other two as they are. The repaint shows the cleared boxes at once.
    	if(getColValue(colToSearch,linha).equals("1"))
        {
        	this.setColValue(col2, linha, "0");
        	this.setColValue(col3, linha, "0");

        	handler.j.repaint();
        }
    }//end auxDesactivateCheck
    
    /**
     * Fills the combo with one entry for each distinct, non-blank nEntidade value in
     * CBData.Entidades, keeping the first row that carries it. For example, the values "1", "1",
     * "2" and "" give two entries. The row's own nEntidade is passed in as the current value.
     */
    void _populate_n_entidade(SteppedComboBox c, int linha)
    {
    String n_entidade = getColValue("nEntidade", linha);

    CTabela N_Entidade = new CTabela();
    Vector locs = new Vector();

    N_Entidade.dCol = 0;
    N_Entidade.cCol = 0;

	if (!CBData.Entidades.dados.isEmpty())
	{
	 	for (int i = 0; i < CBData.Entidades.dados.size(); i++)
	 	{

	     	if ( !CBData.Entidades.getColValue("nEntidade", i).equalsIgnoreCase("") && !locs.contains(CBData.Entidades.getColValue("nEntidade", i)) )
	     	{
	     		N_Entidade.data_table.add(CBData.Entidades.dados.elementAt(i));
	         	locs.add(CBData.Entidades.getColValue("nEntidade", i));
	     	}
	 	}
	}// end if
	else
	{
		// With no entities the temporary table gets a new empty vector, so the combo is filled
		// from no rows.
		N_Entidade.data_table = new Vector();
	}

	N_Entidade._populateComboBox(c, n_entidade);
		
    }// end _populate_n_entidade


    CHValid_Grp validar(CHValid_Grp err_list, String err_text)
    {
        int i;

        // A new group takes the fixed table title; err_text is not read here.
        if(err_list==null)
            err_list=new CHValid_Grp(this, "Equipa Técnica da Operação");

		if(isEmpty())
        	err_list.add_msg(new CHValid_Msg("nEntidade", "Lista vazia"));
        else
        {
	        TabError e[];
	        for(i=0; i < dados.size(); i++)
	        {
				// check empty fields
	            e = isIncompletAll(i,getMask(i));
	            // NIF is not required by the mask, so it is checked here. A non-empty row with no
	            // NIF is reported at column 1 unless its name contains "A admitir -". For example,
	            // the name "A admitir - técnico" with no NIF passes, while any other name, or a
	            // blank name, with no NIF fails.
	            if((  getColValue("design", i).equals("") ||
	            		! getColValue("design", i).contains("A admitir -"))&&		
	               getColValue("nif", i).equals("")&&
	               !isRowEmpty(i))
	            {
	            	err_list.add_msg(new CHValid_Msg(new TabError(i, 1, 'R', "nif","NIF")));
	            }

	            for (int ii = 0; e != null && ii < e.length; ii++)
	            {
	                err_list.add_msg(new CHValid_Msg(e[ii]));
	            }

	        } //end for rows

        }// end else dados empty

        return err_list;
    } //end validar

    /**
     * Builds one mask letter per column, fifteen in all. Here R makes design and habilitacoes_d
     * required, while the mask does not check nif, habilitacoes, doc or doc_dir.
     */
    private String getMask(int nRow)
    {
    	// mask vinculos e doc
        StringBuffer mask = new StringBuffer("R--R--");

        //the 3 vinculos should not be null. Can't be all empty
        if( !getColValue("vinculoA",nRow).equals("1") &&
        	!getColValue("vinculoB",nRow).equals("1") &&
        	!getColValue("vinculoC",nRow).equals("1") )
        {
        	// All three bonds are marked required so that the missing-bond error shows when none
        	// is ticked ("1"); a cleared bond holds "" or "0". One tick relaxes all three.
        	mask.append("RRR");
        }
           else mask.append("---");

        // All six yearly shares are required, so a row with any blank year is reported.
        mask.append("RRRRRR");

        return mask.toString();
    }



}
