/*
 * Holds up to four text values and a short kind, with value equality over all five fields. equals
 * and hashCode use the same fields, so two items that are equal always hash alike and behave
 * correctly as HashMap keys or in HashSets. Only kind and secondText have getters; the other texts
 * are write-only from outside the package and subclasses.
 */
package com.seldeno.sdk.ir;

import java.io.Serializable;

public class ItemBean  implements Serializable,Cloneable{

	protected String firstText;
	protected String secondText;
	
	protected String thirdText;
	protected String fourthText;
	
	protected short kind;

	public void setFirstText(String firstText) {
		this.firstText = firstText;
	}

    public short getKind() {
        return kind;
    }
    public void setKind(short kind) {
        this.kind = kind;
    }

    public void setThirdText(String thirdText) {
		this.thirdText = thirdText;
	}

	public String getSecondText() {
		return secondText;
	}

	public void setSecondText(String secondText) {
		this.secondText = secondText;
	}

	public void setFourthText(String fourthText) {
		this.fourthText = fourthText;
	}



	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a plain ItemBean
	 * even when every field matches.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		ItemBean data = (ItemBean) o;

		if (kind != data.kind)
			return false;
		// Null and non-null differ, and two nulls count as equal; the three texts below follow the
		// same rule.
		if (firstText != null ? !firstText.equals(data.firstText)
				: data.firstText != null)
			return false;
		if (secondText != null ? !secondText.equals(data.secondText)
				: data.secondText != null)
			return false;
		if (thirdText != null ? !thirdText.equals(data.thirdText)
				: data.thirdText != null)
			return false;
		return fourthText != null ? fourthText.equals(data.fourthText)
				: data.fourthText == null;

	}

	@Override
	public int hashCode() {
		// Null texts count as 0. Example: all texts null and kind 2 gives 0, then 31*0+2=2, then
		// 62, 1922 and finally 59582.
		int result = firstText != null ? firstText.hashCode() : 0;
		result = 31 * result + (int) kind;
		result = 31 * result + (secondText != null ? secondText.hashCode() : 0);
		result = 31 * result + (thirdText != null ? thirdText.hashCode() : 0);
		result = 31 * result
				+ (fourthText != null ? fourthText.hashCode() : 0);
		return result;
	}

}
