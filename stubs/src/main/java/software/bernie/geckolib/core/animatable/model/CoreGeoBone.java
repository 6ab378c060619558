// Stand-in for GeckoLib's CoreGeoBone: a bone's rotation setters.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
	void setRotX(float rotation);

	void setRotY(float rotation);
}
