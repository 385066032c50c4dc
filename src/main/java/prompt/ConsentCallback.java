/*
 * Receives a consent decision through separate accept and decline methods.
 */
package prompt;

public interface ConsentCallback {
	void onAccept();
	void onDecline();
}
