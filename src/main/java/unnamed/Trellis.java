/*
 * Holds width + 2 column slots, with width taken from TrellisConfig.columnCount. It offers a prune
 * pass over one column and a text dump of all the slots. prune clears and refills a
 * DirectedColumn, then scans the index range between two frame bounds picked by its direction and
 * removes nodes whose rank does not fit the run of ranks accepted before them. relaxNode is a
 * static helper that gives a free node a rank or counts it as unrelaxed.
 */
package unnamed;

import java.util.Formatter;

public final class Trellis {
    public final TrellisConfig config;

    public final int width;

    public Frame frame;

    public final Column[] cells;

    public Trellis (
        final TrellisConfig config,
        final Frame frame
    ) {
        this.config = config;
        this.width = this.config.columnCount;
        this.frame = frame;
        // There is one extra slot at each end, so index 0 and index width + 1 are the outer slots.
        // For example, a columnCount of 5 gives 7 slots, indexed 0 to 6.
        cells = new Column[width + 2];
    }

    // Refills the column and drops nodes whose rank does not fit the ranks seen before them
    public final void prune ( final Column column ) {
        if ( column != null ) {
            final DirectedColumn directed = (DirectedColumn) column;
            final Node nodes[] = directed.nodes;
            for ( final Node node : nodes ) {
                if ( node != null )
                    node.clear();
            }
            directed.fill( nodes, config );
            
            final Frame frame = directed.frame;
            // Forward columns scan from the left bound up to the top bound, and other columns from
            // the right bound up to the bottom bound. Each bound value is cast to int before the
            // index lookup.
            final Bound startBound = directed.forward ? frame.getLeftBound() : frame.getRightBound();
            final Bound endBound = directed.forward ? frame.getTopBound() : frame.getBottomBound();
            final int startIndex = directed.indexOf( (int) startBound.value );
            final int endIndex = directed.indexOf( (int) endBound.value );
            final int rowLimit = config.rowCount;

            // maxSkip is the last accepted rank and starts at -1, so a rank-0 node has a gap of 1.
            // currentIndex counts nodes at that rank, and currentSkip keeps the longest such run,
            // starting at 1.
            int maxSkip = -1;
            int currentIndex = 0;
            int currentSkip = 1;
            
            for ( int x = startIndex; x < endIndex; ++x ) {
                if ( nodes[x] != null ) {
                    // Example: ranks 0 at x=2 and 0 at x=3 give gaps of 1 and then 0, both kept.
                    // Rank 2 at x=5 then has gap 2: nodes[4] and nodes[3] must both be empty, or
                    // it is dropped.
                    int gap = nodes[x].rank - maxSkip;
                    if ( gap == 0 ) {
                        currentIndex++;
                    } else if ( gap == 1 ) {
                        currentSkip = Math.max( currentSkip, currentIndex );
                        maxSkip = nodes[x].rank;
                        currentIndex = 1;
                    } else if ( gap < 0 || nodes[x].rank >= rowLimit || gap > x ) {
                        nodes[x] = null;
                    } else {
                        // After a run longer than 2, the gap grows with it. With currentSkip 4, a
                        // gap of 2 becomes 4, so four earlier slots must be empty.
                        if ( currentSkip > 2 ) {
                            gap *= ( currentSkip - 2 );
                        }
                        // A gap of x or more drops the node. This also keeps x - k at 1 or above
                        // inside the loop.
                        boolean killMe = gap >= x;
                        for ( int k = 1; k <= gap && ! killMe; ++k ) {
                            if ( nodes[x - k] != null ) {
                                killMe = true;
                            }
                        }
                        if ( killMe ) {
                            nodes[x] = null;
                        } else {
                            maxSkip = nodes[x].rank;
                            currentIndex = 1;
                        }
                    }
                }
            }
        }
    }

    
    @Override
    public String toString () {
        
        // get first non-null column
        Column column = cells[ 0 ];
        // Rows are counted from slot 0, or from the last slot if slot 0 is empty, so at least one
        // of those two slots must be set.
        if ( column == null ) {
            column = cells[ width + 1 ];
        }

        final Formatter formatter = new Formatter();

        Node node;
        // Each row prints its rank label, then a "rank|cost" pair or a blank cell for every slot.
        for ( int rank = 0; rank < column.nodes.length; ++rank ) {
            formatter.format( "CW %3d:", rank );
            for ( int x = 0; x < width + 2; ++x ) {
                if ( cells[ x ] == null ) {
                    formatter.format( "    |   " );
                } else {
                    node = cells[ x ].nodes[ rank ];
                    if ( node == null ) {
                        formatter.format( "    |   " );
                    } else {
                        formatter.format(
                            " %3d|%3d",
                            node.rank,
                            node.cost
                        );
                    }
                }
            }
            formatter.format( "%n");
        }
        final String string = formatter.toString();
        formatter.close();
        return string;
    }

    // Gives a non-fixed node the rank when its phase matches; otherwise counts it as unrelaxed
    public static int relaxNode ( 
            final int rank, 
            int relax, 
            final Node x 
    ) {
        // A null or fixed node leaves the count unchanged, and a rank of -1 never matches. The
        // phase must equal (rank % 3) * 3; for example, rank 7 needs phase 3. A match resets the
        // count to 0.
        if ( x != null ) {
            if ( x.isFixed() ) {
            } else if ( rank != -1 
                    && x.phase == ( rank % 3 ) * 3
            ) {
                x.rank = rank;
                relax = 0;
            } else {
                relax++;
            }
        }
        return relax;
    }

}
