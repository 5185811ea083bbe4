// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) IMeasurablePagerTitleView: a title
// that reports the bounds of its content (used by indicators in wrap-content mode).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
