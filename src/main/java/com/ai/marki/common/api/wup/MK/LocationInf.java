/*
 * Holds a longitude, latitude, location name and an integer state, and converts them to and from
 * the JCE tagged binary format. writeTo emits the four fields under tags 0 to 3 in declaration
 * order, and readFrom reads the same tags back. The two methods must keep identical tag numbers
 * and field types, or peers will decode the wrong field. equals, hashCode and display each cover
 * the same four fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LocationInf
    extends JceStruct
    implements Cloneable
{
    public double dLng;
    public double dLat;
    public String sLocationName;
    public int iState;

    public LocationInf()
    {
        dLng = 0;
        dLat = 0;
        sLocationName = "";
        iState = 0;
    }

    public String className()
    {
        return "MK.LocationInf";
    }

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            return null;
        }
    }

    /**
     * Appends each field with its name to the builder at the given indent level, in the same order
     * the fields are serialized.
     */
    public void display(StringBuilder output, int indent)
    {
        JceDisplayer disp = new JceDisplayer(output, indent);
        disp.display(dLng, "dLng");
        disp.display(dLat, "dLat");
        disp.display(sLocationName, "sLocationName");
        disp.display(iState, "iState");
    }

    public boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        else
        {
            if(null != other && getClass() == other.getClass())
            {
                LocationInf myclass = (LocationInf)other;
                return JceUtil.equals(dLng, myclass.dLng) && JceUtil.equals(dLat, myclass.dLat) && JceUtil.equals(sLocationName, myclass.sLocationName) && JceUtil.equals(iState, myclass.iState);
            }
            else
            {
                return false;
            }
        }
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.LocationInf";
    }

    /**
     * Arrays.hashCode folds the four field hashes as 923521 + 29791*h0 + 961*h1 + 31*h2 + h3 (int
     * overflow wraps). It uses the same fields as equals, so equal objects hash alike.
     */
    public int hashCode()
    {
        int hashes[] = new int[4];
        hashes[0] = JceUtil.hashCode(dLng);
        hashes[1] = JceUtil.hashCode(dLat);
        hashes[2] = JceUtil.hashCode(sLocationName);
        hashes[3] = JceUtil.hashCode(iState);
        return Arrays.hashCode(hashes);
    }

    /**
     * Each numeric read passes the field's current value as the fallback and false as "not
     * required", so a missing tag leaves the number unchanged instead of failing.
     */
    public void readFrom(JceInputStream _is)
    {
        dLng = _is.read(dLng, 0, false);
        dLat = _is.read(dLat, 1, false);
        sLocationName = _is.readString(2, false);
        iState = _is.read(iState, 3, false);
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(dLng, 0);
        _os.write(dLat, 1);
        // A null name is skipped, so tag 2 is simply absent from the output. The numeric tags are
        // always written.
        if(sLocationName != null)
        {
            _os.write(sLocationName, 2);
        }
        _os.write(iState, 3);
    }

    /**
     * Stores the arguments as given. A null location name is accepted and only causes writeTo to
     * leave out tag 2.
     */
    public LocationInf(double lng, double lat, String locationName, int state)
    {
        dLng = lng;
        dLat = lat;
        sLocationName = locationName;
        iState = state;
    }
}
