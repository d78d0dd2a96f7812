/*
 * Mutable holder for one int value, given at construction and replaceable through setValue.
 */
package creative.photo.frames.bikes.ShapeUtils;

public class ProgressValue {
	
	int value;
	
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public ProgressValue(int value){
		this.value = value;
	}

}
