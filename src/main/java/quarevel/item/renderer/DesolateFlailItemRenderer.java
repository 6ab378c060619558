/*
 * A GeckoLib renderer for DesolateFlailItem that adds nothing beyond handing a new
 * DesolateFlailItemModel to the GeoItemRenderer constructor.
 */
package quarevel.item.renderer;

import quarevel.item.model.DesolateFlailItemModel;
import quarevel.item.DesolateFlailItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DesolateFlailItemRenderer extends GeoItemRenderer<DesolateFlailItem> {
	public DesolateFlailItemRenderer() {
		super(new DesolateFlailItemModel());
	}
}
