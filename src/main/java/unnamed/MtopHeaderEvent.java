/*
 * Holds a response code and header map as an MtopEvent, plus a public seqNo that is assigned after
 * construction; toString prints all three.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class MtopHeaderEvent extends MtopEvent  {
    private int code;
    private Map<String, List<String>> headers;
    /**
     * The constructor does not set this, so it stays null until assigned and toString then prints
     * "null".
     */
    public String seqNo;

    public MtopHeaderEvent(int code, Map<String, List<String>> headers) {
        this.code = code;
        this.headers = headers;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("MtopHeaderEvent [seqNo=").append(seqNo).append(", code=").append(code);
        sb.append(", headers=").append(headers).append("]");
        return sb.toString();
    }
}
