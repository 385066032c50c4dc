/*
 * Reports a prompt result; a rejection carries whether it is permanent.
 */
package prompt;

public interface ResultCallback {
	void onAccept();
	void onReject(boolean isPermanent);
}
