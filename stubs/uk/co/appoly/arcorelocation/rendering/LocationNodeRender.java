/* STAND-IN for ARCore-Location (not served by the registry): see LocationMarker. */
package uk.co.appoly.arcorelocation.rendering;

public interface LocationNodeRender {
    void render(LocationNode node);
}
