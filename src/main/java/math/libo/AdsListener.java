/*
 * Receives the ad model's name and a message when AdLoader runs out of units to try.
 */
package math.libo;

public interface AdsListener {

    void onError(String adModel, String message);
}
