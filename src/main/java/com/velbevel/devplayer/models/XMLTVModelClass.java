/*
 * Maps the root tv element of an XMLTV document through Simple XML, collecting its repeated child
 * elements inline into a list of EPGModel programmes. strict = false makes the parser ignore
 * elements it has no mapping for. required = false leaves programList null when no programmes are
 * present.
 */
package com.velbevel.devplayer.models;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false, name = "tv")
public final class XMLTVModelClass {

    @ElementList(inline = true, required = false)
    @Nullable
    private List<EPGModel> programList;

    @Nullable
    public final List<EPGModel> getProgramList() {
        return programList;
    }

    public final void setProgramList(@Nullable List<EPGModel> list) {
        programList = list;
    }

    @Override
    @NotNull
    public String toString() {
        return "ClassPojo [programmePojos= " + programList + "]";
    }
}
