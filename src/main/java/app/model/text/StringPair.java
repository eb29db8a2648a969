/*
 * Mutable pair of two strings, exposed both as public fields and through plain getters and
 * setters; both start null.
 */
package app.model.text;

public class StringPair {
    public String first;
    public String second;

    public String getFirst(){
        return first;
    }

    public String getSecond(){
        return second;
    }

    public void setFirst(String first){
        this.first = first;
    }

    public void setSecond(String second){
        this.second = second;
    }

}
