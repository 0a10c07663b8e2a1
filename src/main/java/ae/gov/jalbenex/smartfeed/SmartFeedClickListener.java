/*
 * Reports a tap on a smart feed row, either as a group found by its section and position or as one
 * feed when there is nothing to group.
 */
package ae.gov.jalbenex.smartfeed;

import ae.gov.jalbenex.data.Test.SmartFeed;

public interface SmartFeedClickListener {

    /**
     * A group of feeds, given by its day section and its position in the section.
     */
    void onClick(int section, int pos);

    void onClick(SmartFeed smartFeed);
}
