/*
 * Callback receiving the id and name of a chosen bank.
 */
package callback;

public interface BankChoiceCallback {
    void onChoice(String id, String name);
}
