// Stand-in for the AdMob SDK's initialisation listener: told once initialisation has completed.
package ads;

public interface InitListener {
    void onInitialized();
}
