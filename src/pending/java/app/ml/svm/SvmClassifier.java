/*
 * Scores a feature vector against ModelConfig.classCount classes with one-vs-one linear models.
 * Each class pair has a weight vector and a bias in the static arrays. Each pair's clamped
 * decision value becomes two pairwise probabilities, which are then combined into per-class scores
 * that sum to 1. The arrays hold three pairs, which suits three classes. scores and pairProbs are
 * reused buffers, so the next call overwrites the returned array.
 */
package app.ml.svm;

/**
 * SVM支持向量机
 */
public class SvmClassifier extends Classifier {
    public static double[][] pairVectors = new double[3][141];

    public static double[] pairBiases = new double[3];

    public int size;

    public double[][] pairProbs;


    public double[] scores;


    public SvmClassifier() {

        size = ModelConfig.classCount;
        pairProbs = new double[size][size];
        scores = new double[size];

    }

    @Override
    public void reset() {
    }

    @Override
    public double[] computeScores(double[] featureVector) {

        for (int i = 0; i < size - 1; i++) {
            for (int j = i + 1; j < size; j++) {
                // index of the (i, j) class pair in the pairwise model arrays
                int k = i * size + j - (i + 2) * (i + 1) / 2;

                // With size 3, k is 0, 1 and 2 for the pairs (0,1), (0,2) and (1,2). For example,
                // i=1 and j=2 give 3+2−3 = 2.
                double q = VectorMath.dot(featureVector, pairVectors[k]) + pairBiases[k];

                // Clamping to ±100 keeps Math.exp finite, since exp(100) is about 2.7e43.
                if (q > 100) {
                    q = 100;
                }
                if (q < -100) {
                    q = -100;
                }
                // calculate pairwise probs
                q = -q;
                double A = 1;
                // With q negated and A = 1, pairProbs[i][j] is the sigmoid of the decision value d
                // and pairProbs[j][i] is one minus it. For example, d = 0 gives 0.5 each.
                pairProbs[i][j] = 1.0 / (Math.exp(q / A) + 1.0);
                pairProbs[j][i] = 1.0 / (Math.exp(-q / A) + 1.0);
            }
        }

        double denominator = 0;

        for (int i = 0; i < size; ++i) {
            scores[i] = 0;
            for (int j = 0; j < size; ++j) {
                if (i != j) {
                    scores[i] += 1 / pairProbs[i][j];
                }

            }
            // Three classes with every pairwise value at 0.5 give a sum of 4 per class. Minus 1
            // that leaves 3, so each score is 1/3 before normalising.
            scores[i] = 1 / (scores[i] - (size - 2));
            denominator += scores[i];
        }

        for (int i = 0; i < size; ++i) {
            scores[i] = scores[i] / denominator;
        }

        return this.scores;

    }

    /**
     * Ignores the model and returns whatever MatrixUtils.toVector makes of the matrix.
     */
    @Override
    public double[] computeScores(double[][] featureMatrix) {

        return MatrixUtils.toVector(featureMatrix);
    }

    @Override
    public String getName() {
        return "SVM";
    }

    @Override
    public void close() {

    }

    @Override
    public void release() {

    }


}
