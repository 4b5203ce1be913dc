/*
 * Holds a currency base, a date and an array of Rates; getRates copies that array into a new list
 * in the same order.
 */
package com.meldato.encycloglobe.model;

import java.util.ArrayList;

public class Currency {
    private String base,date;

    public void setRates(Rates[] Rates)    {
        this.Rates = Rates;}

    private Rates Rates[];


    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    public ArrayList<Rates> getRates()    {
        ArrayList<Rates> arrayList=new ArrayList<>();
        // setRates must first have been given a non-null array, because the loop reads
        // Rates.length.
        for (int i = 0; i <Rates.length ; i++) {
            arrayList.add(Rates[i]);
        }
        return arrayList;}

    @Override
    public String toString()
    {
        return "ClassPojo [Rates = "+Rates+", base = "+base+", date = "+date+"]";
    }
}
