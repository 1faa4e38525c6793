/*
 * Locates a square bullseye of alternating rings in a BitMatrix, reads the orientation and
 * parameter bits around it, and returns a resampled grid with corner points. detect drives the
 * work: it finds a center with PatternFinder, or with searchEdge when that throws. It then grows
 * rings outward with searchEdge and scoreEdge, samples the ring sides with readLineBits and
 * error-corrects the parameter codewords. It writes rotation, compact, layers, dataBlocks and
 * nbCenterLayers on the instance, and dimension() reads compact and layers, so its size is
 * meaningful only after detect has set them.
 */
package unnamed;

public final class QrDetector {
    /**
     * Four 12-bit patterns, one per rotation; a rotation matches when its pattern differs from the
     * read orientation bits in at most two bits.
     */
    public static final int[] rotationPatterns = {3808, 476, 2107, 1799};
    public final BitMatrix image;
    public int rotation;
    public int layers;
    public boolean compact;
    public int dataBlocks;
    public int nbCenterLayers;

    public QrDetector(BitMatrix image) {
        this.image = image;
    }

    /**
     * Rescales both diagonals about their own midpoints by size / gridWidth. Corners 0 and 2 form
     * one diagonal and 1 and 3 the other. Each new endpoint is midpoint ± scale × full difference,
     * with scale = size / (2 × gridWidth). For a seven-ring center, gridWidth 11 and size 14
     * stretch each diagonal by 14/11.
     */
    public static Point2F[] scaleCorners(Point2F[] corners, int gridWidth, int size) {
        Point2F[] points = new Point2F[4];
        float scale = size / (gridWidth * 2.0f);
        float centerX = (corners[0].x + corners[2].x) / 2.0f;
        float centerY = (corners[0].y + corners[2].y) / 2.0f;
        float dx = corners[0].x - corners[2].x;
        float dy = corners[0].y - corners[2].y;
        points[0] = new Point2F(centerX + (scale * dx), centerY + (dy * scale));
        points[2] = new Point2F(centerX - (scale * dx), centerY - (dy * scale));
        float centerX2 = (corners[1].x + corners[3].x) / 2.0f;
        float centerY2 = (corners[1].y + corners[3].y) / 2.0f;
        float dx2 = corners[1].x - corners[3].x;
        float dy2 = corners[1].y - corners[3].y;
        points[1] = new Point2F(centerX2 + (scale * dx2), centerY2 + (scale * dy2));
        points[3] = new Point2F(centerX2 - (scale * dx2), centerY2 - (scale * dy2));
        return points;
    }

    public final QrResult detect(boolean mirror) throws NotFoundException {
        BitMatrix bitMap = image;
        int srcWidth = bitMap.width;
        int srcHeight = bitMap.height;
        int gridWidth = srcWidth / 2;
        int gridHeight = srcHeight / 2;
        Point2F topLeft;
        Point2F topRight;
        Point2F bottomLeft;
        Point2F bottomRight;
        try {
            Point2F[] outerCorners = new PatternFinder(bitMap).find();
            topLeft = outerCorners[0];
            topRight = outerCorners[1];
            bottomLeft = outerCorners[2];
            bottomRight = outerCorners[3];
        } catch (NotFoundException e) {
            // When PatternFinder fails, the fallback starts 7 pixels diagonally from the image
            // center in each quadrant and walks outward over unset pixels.
            topLeft = searchEdge(new GridPoint(gridWidth + 7, gridHeight - 7, (byte) 1), false, 1, -1).toPoint();
            topRight = searchEdge(new GridPoint(gridWidth + 7, gridHeight + 7, (byte) 1), false, 1, 1).toPoint();
            bottomLeft = searchEdge(new GridPoint(gridWidth - 7, gridHeight + 7, (byte) 1), false, -1, 1).toPoint();
            bottomRight = searchEdge(new GridPoint(gridWidth - 7, gridHeight - 7, (byte) 1), false, -1, -1).toPoint();
        }
        // The estimated center is the rounded average of the four corner points.
        int centerX = ResultUtils.round((topLeft.x + bottomRight.x + topRight.x + bottomLeft.x) / 4.0f);
        int centerY = ResultUtils.round((topLeft.y + bottomRight.y + topRight.y + bottomLeft.y) / 4.0f);
        Point2F topLeft2;
        Point2F topRight2;
        Point2F bottomLeft2;
        Point2F bottomRight2;
        try {
            // A second PatternFinder pass is seeded with the first center, and the center is
            // recomputed from its corners in the same way.
            Point2F[] innerCorners = new PatternFinder(bitMap, 15, centerX, centerY).find();
            topLeft2 = innerCorners[0];
            topRight2 = innerCorners[1];
            bottomLeft2 = innerCorners[2];
            bottomRight2 = innerCorners[3];
        } catch (NotFoundException e) {
            topLeft2 = searchEdge(new GridPoint(centerX + 7, centerY - 7, (byte) 1), false, 1, -1).toPoint();
            topRight2 = searchEdge(new GridPoint(centerX + 7, centerY + 7, (byte) 1), false, 1, 1).toPoint();
            bottomLeft2 = searchEdge(new GridPoint(centerX - 7, centerY + 7, (byte) 1), false, -1, 1).toPoint();
            bottomRight2 = searchEdge(new GridPoint(centerX - 7, centerY - 7, (byte) 1), false, -1, -1).toPoint();
        }
        int centerX2 = ResultUtils.round((topLeft2.x + bottomRight2.x + topRight2.x + bottomLeft2.x) / 4.0f);
        int centerY2 = ResultUtils.round((topLeft2.y + bottomRight2.y + topRight2.y + bottomLeft2.y) / 4.0f);
        GridPoint pointA = new GridPoint(centerX2, centerY2, (byte) 1);
        nbCenterLayers = 1;
        GridPoint pointD = pointA;
        GridPoint pointC = pointD;
        GridPoint pointB = pointC;
        boolean fromBlackPixel = true;
        // Grow ring by ring from the center while the ring proportions and edge colors stay consistent
        while (nbCenterLayers < 9) {
            GridPoint tmpA = searchEdge(pointA, fromBlackPixel, 1, -1);
            GridPoint tmpB = searchEdge(pointB, fromBlackPixel, 1, 1);
            GridPoint tmpC = searchEdge(pointC, fromBlackPixel, -1, 1);
            GridPoint tmpD = searchEdge(pointD, fromBlackPixel, -1, -1);
            // The first two rings are accepted without checks. From the third ring on, the new
            // diagonal times n must be within 0.75 to 1.25 of the old diagonal times n + 2; for n
            // = 3 the new ring should be about 5/3 the size of the previous one.
            if (nbCenterLayers > 2) {
                float distDHtoAB = ResultUtils.distance(tmpD.x, tmpD.y, tmpA.x, tmpA.y) * nbCenterLayers;
                float distOrigiHtoCurrent = ResultUtils.distance(pointD.x, pointD.y, pointA.x, pointA.y) * (nbCenterLayers + 2);
                double ratio = distDHtoAB / distOrigiHtoCurrent;
                if (ratio < 0.75d || ratio > 1.25d) {
                    break;
                }
                // Each new corner is pulled 3 pixels toward the inside and clamped to the image,
                // so the side checks stay on the ring itself.
                GridPoint boundsYMax = new GridPoint(Math.max(0, tmpA.x - 3), Math.min(bitMap.height - 1, tmpA.y + 3), (byte) 1);
                GridPoint boundsXMax = new GridPoint(Math.max(0, tmpB.x - 3), Math.max(0, tmpB.y - 3), (byte) 1);
                GridPoint boundsYMin = new GridPoint(Math.min(bitMap.width - 1, tmpC.x + 3), Math.max(0, Math.min(bitMap.height - 1, tmpC.y - 3)), (byte) 1);
                GridPoint boundsXMin = new GridPoint(Math.min(bitMap.width - 1, tmpD.x + 3), Math.min(bitMap.height - 1, tmpD.y + 3), (byte) 1);
                int t1 = scoreEdge(boundsXMin, boundsYMax);
                int t2 = scoreEdge(boundsYMax, boundsXMax);
                int t3 = scoreEdge(boundsXMax, boundsYMin);
                int t4 = scoreEdge(boundsYMin, boundsXMin);
                // All four sides must be uniform and have the same nonzero score, otherwise the
                // growth stops at the previous ring.
                if (t1 == 0 || t1 != t2 || t2 != t3 || t3 != t4) {
                    break;
                }
            }
            pointC = tmpC;
            pointB = tmpB;
            pointD = tmpD;
            pointA = tmpA;
            // Rings alternate color, so the next search looks for the opposite pixel value.
            fromBlackPixel = !fromBlackPixel;
            nbCenterLayers++;
        }
        // Only a 5-ring (compact) or 7-ring center is accepted; every other count throws
        // NotFoundException.
        if (nbCenterLayers == 5 || nbCenterLayers == 7) {
            compact = nbCenterLayers == 5;
            // Each corner is shifted half a pixel outward in its diagonal direction before
            // scaling.
            Point2F[] tempSrc = new Point2F[]{new Point2F(((float) pointA.x) + 0.5f, ((float) pointA.y) - 0.5f), new Point2F(((float) pointB.x) + 0.5f, ((float) pointB.y) + 0.5f), new Point2F(((float) pointC.x) - 0.5f, ((float) pointC.y) + 0.5f), new Point2F(((float) pointD.x) - 0.5f, ((float) pointD.y) - 0.5f)};
            // Grows the ring diagonal from 2n - 3 to 2n, so for n = 5 it goes from 7 to 10 and
            // reaches the ring that holds the orientation and parameter bits.
            Point2F[] corners = scaleCorners(tempSrc, (nbCenterLayers * 2) - 3, nbCenterLayers * 2);
            if (mirror) {
                // Mirroring is handled by swapping corners 0 and 2, which reverses the reading
                // order around the square.
                Point2F temValue = corners[0];
                corners[0] = corners[2];
                corners[2] = temValue;
            }
            if (isInBounds(corners[0]) && isInBounds(corners[1]) && isInBounds(corners[2]) && isInBounds(corners[3])) {
                int[] tmpRes = new int[4];
                // Each side is sampled 2n times from one corner toward the next, with the first
                // sample in the highest bit.
                tmpRes[0] = readLineBits(corners[0], corners[1], nbCenterLayers * 2);
                tmpRes[1] = readLineBits(corners[1], corners[2], nbCenterLayers * 2);
                tmpRes[2] = readLineBits(corners[2], corners[3], nbCenterLayers * 2);
                tmpRes[3] = readLineBits(corners[3], corners[0], nbCenterLayers * 2);
                int tmpResInt = 0;
                int size = 4;
                for (int resIndex = 0; resIndex < size; resIndex++) {
                    // From each side it keeps the first two samples and the last one, 3 bits per
                    // side, 12 bits in total.
                    tmpResInt = (tmpResInt << 3) + (((tmpRes[resIndex] >> ((nbCenterLayers * 2) - 2)) << 1) + (tmpRes[resIndex] & 1));
                }
                // Rotates the 12 bits right by one: the lowest bit moves to bit 11.
                int tmpResInt2 = ((tmpResInt & 1) << 11) + (tmpResInt >> 1);
                int i = 0;
                while (i < 4) {
                    // The first rotation within two bit differences wins; if none matches,
                    // NotFoundException follows.
                    if (Integer.bitCount(rotationPatterns[i] ^ tmpResInt2) > 2) {
                        i++;
                    } else {
                        rotation = i;
                        long result = 0;
                        for (int wordIndex = 0; wordIndex < 4; wordIndex++) {
                            // Sides are read starting at the matched rotation. Compact takes bits
                            // 1–7 of each 10-sample side, giving 7 bits × 4 = 28 bits. The other
                            // case takes bits 1–5 and 7–11 of a 14-sample side, skipping bit 6,
                            // giving 10 bits × 4 = 40 bits.
                            int x = tmpRes[(rotation + wordIndex) % 4];
                            if (compact) {
                                result = (result << 7) + ((long) ((x >> 1) & 127));
                            } else {
                                result = (result << 10) + ((long) (((x >> 2) & 992) + ((x >> 1) & 31)));
                            }
                        }
                        int nbDataCodewords = 10;
                        int nbEcCodewords = 4;
                        if (compact) {
                            nbDataCodewords = 7;
                            nbEcCodewords = 2;
                        }
                        // There are 7 or 10 four-bit codewords in total. The first 2 or 4 carry
                        // the parameters, and the difference, 5 or 6, is the count passed to
                        // decodeErrors.
                        int nbEcCodewords2 = nbDataCodewords - nbEcCodewords;
                        int[] codewords = new int[nbDataCodewords];
                        // Filled from the end, so the last 4 bits of result become the last
                        // codeword.
                        for (int index = nbDataCodewords - 1; index >= 0; index--) {
                            codewords[index] = (int) (result & 15);
                            result >>= 4;
                        }
                        int errorsCorrected;
                        try {
                            errorsCorrected = new MultiAdapter(GaloisField.FIELD_16, (byte) 8).decodeErrors(codewords, nbEcCodewords2);
                        } catch (ValidationException e) {
                            // A correction failure is reported as NotFoundException, like every
                            // other detection failure.
                            throw NotFoundException.create();
                        }
                        int param = 0;
                        // The parameter value is assembled from the leading codewords after
                        // decodeErrors has run.
                        for (int paramIndex = 0; paramIndex < nbEcCodewords; paramIndex++) {
                            param = (param << 4) + codewords[paramIndex];
                        }
                        if (compact) {
                            // Compact uses 8 parameter bits: the top 2 give layers 1 to 4 and the
                            // low 6 give dataBlocks 1 to 64. Otherwise there are 16 bits: the top
                            // 5 give layers 1 to 32 and the low 11 give dataBlocks 1 to 2048.
                            layers = (param >> 6) + 1;
                            dataBlocks = (param & 63) + 1;
                        } else {
                            layers = (param >> 11) + 1;
                            dataBlocks = (param & 2047) + 1;
                        }
                        Point2F topLeft3 = corners[rotation % 4];
                        Point2F topRight3 = corners[(rotation + 1) % 4];
                        Point2F bottomRight3 = corners[(rotation + 2) % 4];
                        Point2F bottomLeft3 = corners[(rotation + 3) % 4];
                        int dimension = dimension();
                        // The transform maps a square spanning half ± n in grid coordinates onto
                        // the rotated corners, then samples a dimension × dimension grid.
                        float half = dimension / 2.0f;
                        float low = half - nbCenterLayers;
                        float high = half + nbCenterLayers;
                        BitMatrix grid = Surface2.sampleGrid(bitMap, dimension, dimension, PerspectiveMath.computeTransform(low, low, high, low, high, high, low, high, topLeft3.x, topLeft3.y, topRight3.x, topRight3.y, bottomRight3.x, bottomRight3.y, bottomLeft3.x, bottomLeft3.y));
                        // The returned corners are the ring corners scaled out from 2n to the full
                        // dimension.
                        Point2F[] sresult = scaleCorners(corners, nbCenterLayers * 2, dimension());
                        return new QrResult(grid, sresult, compact, dataBlocks, layers, errorsCorrected);
                    }
                }
                throw NotFoundException.create();
            }
            throw NotFoundException.create();
        }
        throw NotFoundException.create();
    }

    // Returns 1 or -1 for a mostly uniform edge depending on its start color, 0 for a mixed or empty edge
    public final int scoreEdge(GridPoint a, GridPoint b) {
        int ax = a.x;
        int ay = a.y;
        int bx = b.x;
        int by = b.y;
        float distance = ResultUtils.distance(ax, ay, bx, by);
        if (distance == 0.0f) {
            return 0;
        }
        float deltaX = ((float) (bx - ax)) / distance;
        float deltaY = ((float) (by - ay)) / distance;
        float tempX = (float) ax;
        float tempY = (float) ay;
        boolean moduleState = image.get(ax, ay);
        int blackCount = 0;
        for (int pk = 0; pk < ((int) Math.floor((double) distance)); pk++) {
            if (image.get(ResultUtils.round(tempX), ResultUtils.round(tempY)) != moduleState) {
                blackCount++;
            }
            tempX += deltaX;
            tempY += deltaY;
        }
        float ratio = ((float) blackCount) / distance;
        if (ratio > 0.1f && ratio < 0.9f) {
            return 0;
        }
        return ratio <= 0.1f == moduleState ? 1 : -1;
    }

    public final int dimension() {
        // Compact: 4L + 11, so one layer gives 15. Otherwise: 4L + 15 + 2 × ((2L + 6) / 15) with
        // integer division, so L = 4 gives 31 and L = 5 gives 37.
        return compact ? (layers * 4) + 11 : ((layers * 2) + 6) / 15 * 2 + (layers * 4) + 15;
    }

    // Walks diagonally while the color matches, then backs off and follows each axis to the edge
    public final GridPoint searchEdge(GridPoint point, boolean targetColor, int deltaX, int deltaY) {
        // The diagonal loop moves y and then x together. It stops at the first pixel outside the
        // image or of the other value, and each later step backs off one pixel so the result is
        // the last matching point.
        int resultX = point.x + deltaX;
        int resultY = point.y;
        while (true) {
            resultY += deltaY;
            if (!isInside(resultX, resultY) || image.get(resultX, resultY) != targetColor) {
                break;
            }
            resultX += deltaX;
        }
        resultX -= deltaX;
        resultY -= deltaY;
        while (isInside(resultX, resultY) && image.get(resultX, resultY) == targetColor) {
            resultX += deltaX;
        }
        resultX -= deltaX;
        while (isInside(resultX, resultY) && image.get(resultX, resultY) == targetColor) {
            resultY += deltaY;
        }
        // resultY is one step past the last match after the y walk, so deltaY is subtracted once
        // more.
        return new GridPoint(resultX, resultY - deltaY, (byte) 1);
    }

    public final boolean isInside(int x, int y) {
        return x >= 0 && x < image.width && y >= 0 && y < image.height;
    }

    public final boolean isInBounds(Point2F point) {
        return isInside(ResultUtils.round(point.x), ResultUtils.round(point.y));
    }

    public final int readLineBits(Point2F from, Point2F to, int sampleCount) {
        float segmentLength = ResultUtils.distance(from.x, from.y, to.x, to.y);
        // The step vector is the unit direction times segmentLength / sampleCount. Samples fall at
        // from + i × step for i < sampleCount, so the end point itself is never sampled. For
        // sampleCount 10, sample 0 sets bit 9.
        float spacing = segmentLength / ((float) sampleCount);
        float xDelta = ((to.x - from.x) * spacing) / segmentLength;
        float yDelta = ((to.y - from.y) * spacing) / segmentLength;
        int tempVal = 0;
        for (int rayIndex = 0; rayIndex < sampleCount; rayIndex++) {
            if (image.get(ResultUtils.round(from.x + (((float) rayIndex) * xDelta)), ResultUtils.round(from.y + (((float) rayIndex) * yDelta)))) {
                tempVal |= 1 << ((sampleCount - rayIndex) - 1);
            }
        }
        return tempVal;
    }
}
