/*
 * Single-method callback interface that receives an int index.
 */
package app.probe;

public interface IndexListener {
	void onIndex(int index);
}
